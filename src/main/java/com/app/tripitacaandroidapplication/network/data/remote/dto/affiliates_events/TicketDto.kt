/*
 * Carries one ticket entry with a nested price and validity period, mapped into the domain Ticket.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.affiliates_events

import com.app.tripitacaandroidapplication.network.domain.models.affiliate_events.Ticket

data class TicketDto(
    val name: String?,
    val price: PriceDto?,
    val ticketStatus: String?,
    val tickets: Int?,
    val validityPeriod: ValidityPeriodDto?,
    val isSoldOut: Boolean?
)

fun TicketDto.toDomain(): Ticket {
    return Ticket(
        name = name,
        price = price?.toDomain(),
        ticketStatus = ticketStatus,
        tickets = tickets,
        validityPeriod = validityPeriod?.toDomain(),
        isSoldOut = isSoldOut
    )
}
