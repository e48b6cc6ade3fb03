/*
 * Describes one ticket type by name, units, sold count, QR code URLs and attendees, all nullable.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.get_cart_response

import com.app.tripitacaandroidapplication.network.domain.models.tickets.Attendee

data class TicketsDto(
    val ticketName: String?,
    val units: Int?,
    val soldTickets: Int?,
    val ticketQrCodeURL: List<String>?,
    val attendees: List<Attendee>?)
