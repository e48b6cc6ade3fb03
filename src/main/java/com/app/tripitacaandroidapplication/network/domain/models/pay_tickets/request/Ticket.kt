/*
 * Groups the attendees listed under one ticket name; neither may be null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.pay_tickets.request

data class Ticket(
    val attendees: List<Attendee>,
    val ticketName: String
)
