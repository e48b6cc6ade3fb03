/*
 * Maps a RecurrencePattern to an EventFrequency, copying type unchanged.
 */
package com.app.tripitacaandroidapplication.network.domain.models.affiliate_events

import com.app.tripitacaandroidapplication.network.domain.models.event.EventFrequency

fun RecurrencePattern.toEventFrequency(): EventFrequency {
    return EventFrequency(
        type = type,
        daysOfWeek = daysOfWeek?.filterNotNull()
    )
}
