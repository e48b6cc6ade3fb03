/*
 * Holds a ticket's validity dates and times, all as nullable strings.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.event

data class EventValidityPeriodDto(
    val validFrom: String?,
    val validTo: String?,
    val endTime: String?,
    val startTime: String?
)
