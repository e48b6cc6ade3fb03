/*
 * Holds one event staff entry; all fields except _id may be null.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.event

data class EventStaffResponseDto(
    val _id: String,
    val user: String?,
    val event: EventResponseDto?,
    val status: String?,
    val roles: List<String>?,
    val timeStamp: String?
)
