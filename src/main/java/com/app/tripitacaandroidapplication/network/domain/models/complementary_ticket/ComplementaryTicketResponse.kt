/*
 * Response model for a complimentary ticket that carries its host as UserDetails; every field is
 * nullable, so readers must null-check each one.
 */
package com.app.tripitacaandroidapplication.network.domain.models.complementary_ticket

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

data class ComplementaryTicketResponse(
    val __v: Int?,
    val _id: String?,
    val eventAttendee: String?,
    val status: String?,
    val ticketName: String?,
    val timeStamp: Long?,
    val host: UserDetails?
)
