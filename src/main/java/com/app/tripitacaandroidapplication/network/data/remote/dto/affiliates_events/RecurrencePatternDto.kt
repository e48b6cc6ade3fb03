/*
 * Carries nullable day-of-week strings and a type for mapping into the domain RecurrencePattern.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.affiliates_events

import com.app.tripitacaandroidapplication.network.domain.models.affiliate_events.RecurrencePattern

data class RecurrencePatternDto(
    val daysOfWeek: List<String>?,
    val type: String?
)

/**
 * Copies both fields unchanged; the day strings are not parsed or checked.
 */
fun RecurrencePatternDto.toDomain(): RecurrencePattern {
    return RecurrencePattern(
        daysOfWeek = daysOfWeek,
        type = type
    )
}
