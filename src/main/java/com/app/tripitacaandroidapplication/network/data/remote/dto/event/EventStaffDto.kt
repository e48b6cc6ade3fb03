/*
 * Links a user to an event, with a status and a list of roles.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.event

import com.app.tripitacaandroidapplication.network.data.remote.dto.UserDetailsDto

/**
 * Only _id is non-null; timeStamp is a String here, unlike EventResponseDto's Long.
 */
data class EventStaffDto(
    val _id: String,
    val user: UserDetailsDto?,
    val event: EventResponseDto?,
    val status: String?,
    val roles: List<String>?,
    val timeStamp: String?
)
