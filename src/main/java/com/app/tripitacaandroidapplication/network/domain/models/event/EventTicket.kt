/*
 * Describes one ticket tier of an event: price, capacity, sold count, validity window and status.
 */
package com.app.tripitacaandroidapplication.network.domain.models.event

import java.io.Serializable

import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionPrice

/**
 * isSoldOut is a stored flag and is not computed from tickets and soldTickets; being Serializable,
 * the nested price and validity objects must also be serializable.
 */
data class EventTicket(
    val name:String?,
    val price: TransactionPrice?,
    val tickets: Int?,
    val validityPeriod: EventValidityPeriod?,
    val soldTickets: Int?,
    val ticketStatus: String?,
    val isSoldOut: Boolean?
) : Serializable
