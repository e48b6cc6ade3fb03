package com.app.tripitacaandroidapplication.network.domain.models.affiliate_events

import com.app.tripitacaandroidapplication.network.domain.models.event.EventDate

data class Date(
    val endDate: String?,
    val recurrencePattern: RecurrencePattern?,
    val startDate: String?,
    val time: Time?
)

/**
 * Missing time or recurrencePattern becomes null time or recurrencePattern; start and end dates pass
 * through unchanged, even when null.
 */
fun Date.toEventDate(): EventDate {
    return EventDate(
        endDate = endDate,
        startDate = startDate,
        time = time?.toEventTime(),
        recurrencePattern = recurrencePattern?.toEventFrequency(),
    )
}
