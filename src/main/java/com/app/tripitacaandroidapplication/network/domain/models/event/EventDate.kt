/*
 * Holds an event's dates, time and recurrence; Serializable, with every field nullable.
 */
package com.app.tripitacaandroidapplication.network.domain.models.event

import java.io.Serializable

data class EventDate(

    val endDate: String?,
    val startDate: String?,
    val time: EventTime?,
    val recurrencePattern:EventFrequency?
) : Serializable
