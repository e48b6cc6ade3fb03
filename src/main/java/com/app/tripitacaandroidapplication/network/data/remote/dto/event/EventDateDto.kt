/*
 * Holds an event's start and end dates, time and recurrence pattern, each nullable.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.event

data class EventDateDto(
    val endDate: String?,
    val startDate: String?,
    val time: EventTimeDto?,
    val recurrencePattern: EventFrequencyDto?,
)
