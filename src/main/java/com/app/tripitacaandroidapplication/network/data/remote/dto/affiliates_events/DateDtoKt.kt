/*
 * Converts a date record to the domain Date, keeping the date strings unchanged and converting the
 * recurrence pattern and time only when present.
 */
@file:JvmName("DateDtoKt")

package com.app.tripitacaandroidapplication.network.data.remote.dto.affiliates_events

import com.app.tripitacaandroidapplication.network.domain.models.affiliate_events.Date

fun DateDto.toDomain(): Date {
    return Date(
        endDate,
        recurrencePattern?.toDomain(),
        startDate,
        time?.toDomain()
    )
}
