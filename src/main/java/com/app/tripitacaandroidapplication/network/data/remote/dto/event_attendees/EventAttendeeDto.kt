/*
 * Holds one attendee record parsed by Gson, nesting the user's details and the event they attend.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.event_attendees

import com.app.tripitacaandroidapplication.network.data.remote.dto.UserDetailsDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.event.GetEventsResponseDto
import com.google.gson.annotations.SerializedName

/**
 * The id is read from the JSON key "_id"; user and event are declared non-nullable, while every
 * other field is nullable.
 */
data class EventAttendeeDto(
    @SerializedName("_id")
    val id:String?,
    val user: UserDetailsDto,
    val event: GetEventsResponseDto,
    val status: String?,
    val ticketName: String?,
    val units: Int?,
    val lastModified: String?,
    val timeStamp: Long?,
    val trip: String?
)
