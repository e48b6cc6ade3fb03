/*
 * Pairs a ticket name with an integer unit count for that ticket.
 */
package com.app.tripitacaandroidapplication.network.domain.models.requestbody.anonymous_pay

data class Ticket(
    val ticketName: String,
    val units: Int
)
