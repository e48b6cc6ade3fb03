/*
 * Groups amounts and an age range by paxType; each property is nullable.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class PaxAmount(
    val ageFrom: Int?,
    val ageTo: Int?,
    val amount: Double?,
    val boxOfficeAmount: Double?,
    val mandatoryApplyAmount: Boolean?,
    val paxType: String?
)
