/*
 * Maps a ValidityPeriod to an EventValidityPeriod with values unchanged.
 */
package com.app.tripitacaandroidapplication.network.domain.models.affiliate_events

import com.app.tripitacaandroidapplication.network.domain.models.event.EventValidityPeriod

fun ValidityPeriod.toEventValidityPeriod(): EventValidityPeriod {
    // Positional order is validFrom, validTo, endTime, startTime, so it must match
    // EventValidityPeriod's parameters.
    return EventValidityPeriod(
        validFrom,
        validTo,
        endTime,
        startTime
    )
}
