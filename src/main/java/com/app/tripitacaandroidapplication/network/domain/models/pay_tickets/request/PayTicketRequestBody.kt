/*
 * Ticket payment request data; only tickets and units may be null, and every other field is
 * required.
 */
package com.app.tripitacaandroidapplication.network.domain.models.pay_tickets.request

data class PayTicketRequestBody(
    val checkInDate: String,
    val event: String,
    val host: String,
    val notifySelf: Boolean,
    val tickets: List<Ticket>?,
    val type: String,
    val units: Int?,
    val user: String
)
