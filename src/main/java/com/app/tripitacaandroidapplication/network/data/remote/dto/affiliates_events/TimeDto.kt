/*
 * Carries nullable start and end time strings for mapping into the domain Time.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.affiliates_events

import com.app.tripitacaandroidapplication.network.domain.models.affiliate_events.Time

data class TimeDto(
    val endTime: String?,
    val startTime: String?
)

/**
 * Both strings are copied unparsed and unchecked.
 */
fun TimeDto.toDomain(): Time {
    return Time(
        endTime = endTime,
        startTime = startTime
    )
}
