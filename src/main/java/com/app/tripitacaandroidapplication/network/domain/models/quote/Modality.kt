/*
 * Describes a modality by code, name and unique identifier, with destination, contract, duration,
 * languages, rates and starting amounts; every field may be null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class Modality(
    val amountUnitType: String?,
    val amountsFrom: List<AmountsFrom>?,
    val code: String?,
    val contract: Contract?,
    val destinationCode: String?,
    val duration: Duration?,
    val languages: List<Any?>?,
    val name: String?,
    val rates: List<Rate?>?,
    val uniqueIdentifier: String?
)
