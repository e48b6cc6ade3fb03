/*
 * Carries the earnings for one ticket type as received from the network; every field, including
 * the total amount, is nullable.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.event_earnings

import com.app.tripitacaandroidapplication.network.data.remote.dto.check_out.TransactionPriceDto

data class EarningDto(
    val commissionPerTicket:Double?,
    val soldTickets:Int?,
    val ticketType:String?,
    val totalAmount:TransactionPriceDto?
)
