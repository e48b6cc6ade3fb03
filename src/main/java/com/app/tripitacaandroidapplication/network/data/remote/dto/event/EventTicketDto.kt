/*
 * Describes one event ticket type with its price, ticket counts, sale status and validity period;
 * every field is nullable.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.event

import com.app.tripitacaandroidapplication.network.data.remote.dto.check_out.TransactionPriceDto

data class EventTicketDto(
    val name: String?,
    val price: TransactionPriceDto?,
    val tickets: Int?,
    val validityPeriod: EventValidityPeriodDto?,
    val soldTickets: Int?,
    val ticketStatus: String?,
    val isSoldOut: Boolean?
)
