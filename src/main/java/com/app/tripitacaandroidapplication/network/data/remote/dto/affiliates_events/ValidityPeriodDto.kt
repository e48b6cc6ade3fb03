/*
 * Carries a ticket's validity window as four nullable strings, mapped into the domain
 * ValidityPeriod and used by TicketDto's mapper.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.affiliates_events

import com.app.tripitacaandroidapplication.network.domain.models.affiliate_events.ValidityPeriod

data class ValidityPeriodDto(
    val endTime: String?,
    val startTime: String?,
    val validFrom: String?,
    val validTo: String?
)

/**
 * Copies all four strings unparsed, with no check that start comes before end.
 */
fun ValidityPeriodDto.toDomain(): ValidityPeriod {
    return ValidityPeriod(
        endTime = endTime,
        startTime = startTime,
        validFrom = validFrom,
        validTo = validTo
    )
}
