/*
 * Holds a received date schedule: start and end as strings, plus an optional recurrence pattern
 * and time.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.affiliates_events

data class DateDto(
    val endDate: String?,
    val recurrencePattern: RecurrencePatternDto?,
    val startDate: String?,
    val time: TimeDto?
)
