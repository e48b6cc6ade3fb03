/*
 * Describes one attendee record of an event, linking the attending user, the creator, ticket
 * details and the event itself.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.event

import com.app.tripitacaandroidapplication.network.data.remote.dto.UserDetailsDto

/**
 * Only _id is non-null; every other field is nullable, so callers must handle missing values.
 */
data class EventAttendeeDto(
    val _id: String,
    val anonymous: Boolean?,
    val status: String?,
    val units: Int?,
    val ticketName: String?,
    val ticketData: TicketDataDto?,
    val timeStamp: Long?,
    val user: UserDetailsDto?,
    val event: EventResponseDto?,
    val createdBy: UserDetailsDto?,
)
