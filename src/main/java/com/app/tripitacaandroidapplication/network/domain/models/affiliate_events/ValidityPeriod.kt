/*
 * Holds four nullable strings: validFrom, validTo, startTime and endTime.
 */
package com.app.tripitacaandroidapplication.network.domain.models.affiliate_events

data class ValidityPeriod(
    val endTime: String?,
    val startTime: String?,
    val validFrom: String?,
    val validTo: String?
)
