/*
 * Names a ticket; attendees and units default to null when they are not passed in.
 */
package com.app.tripitacaandroidapplication.network.domain.models.tickets

data class Ticket(
    val ticketName: String,
    val attendees: List<Attendee>? = null,
    val units: Int? = null
)
