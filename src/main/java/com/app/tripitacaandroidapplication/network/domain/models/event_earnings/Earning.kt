/*
 * Holds one ticket type's earnings: per-ticket commission, number of tickets sold and a total kept
 * as a TransactionPrice.
 */
package com.app.tripitacaandroidapplication.network.domain.models.event_earnings

import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionPrice

data class Earning(
    val commissionPerTicket: Double?,
    val soldTickets: Int?,
    val ticketType: String?,
    val totalAmount: TransactionPrice?
)
