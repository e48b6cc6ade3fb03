package com.app.tripitacaandroidapplication.network.domain.models.get_cart_response

import com.app.tripitacaandroidapplication.network.domain.models.tickets.Attendee
import java.io.Serializable

/**
 * Event tickets of one type in a cart or a trip: how many, how many sold, their QR codes and the
 * attendees named on them.
 */
data class Ticket(
    val ticketName: String?,
    val units: Int?,
    val soldTickets: Int?,
    val ticketQrCodeURL: List<String>?,
    val attendees: List<Attendee>?
) : Serializable
