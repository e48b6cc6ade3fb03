package com.app.tripitacaandroidapplication.network.data.remote.dto.complementary_ticket

import com.app.tripitacaandroidapplication.network.data.remote.dto.UserDetailsDto

/**
 * The reply to accepting a complimentary ticket.
 */
data class ComplementaryTicketDto(
    val __v: Int?,
    val _id: String?,
    val eventAttendee: String?,
    val status: String?,
    val ticketName: String?,
    val timeStamp: Long?,
    val host: UserDetailsDto?
)
