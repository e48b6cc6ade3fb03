/*
 * Maps a Time to an EventTime with named arguments, copying both strings unchanged.
 */
package com.app.tripitacaandroidapplication.network.domain.models.affiliate_events

import com.app.tripitacaandroidapplication.network.domain.models.event.EventTime

fun Time.toEventTime(): EventTime {
    return EventTime(
        endTime = endTime,
        startTime = startTime
    )
}
