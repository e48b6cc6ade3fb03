/*
 * Holds one attendee entry from a scan-event payload; every field except _id may be missing,
 * including the nested ticket data and creator details.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.event

import com.app.tripitacaandroidapplication.network.data.remote.dto.UserDetailsDto

data class ScanEventAttendeeDto(
    val _id: String,
    val anonymous: Boolean?,
    val status: String?,
    val units: Int?,
    val ticketName: String?,
    val ticketData: TicketDataDto?,
    val timeStamp: Long?,
    val user: String?,
    val createdBy: UserDetailsDto?
)
