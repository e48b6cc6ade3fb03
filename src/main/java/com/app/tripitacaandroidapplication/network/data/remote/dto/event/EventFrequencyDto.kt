/*
 * Describes how an event repeats: a pattern type plus optional weekday names, both nullable.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.event

data class EventFrequencyDto(
    val type: String?,
    val daysOfWeek: List<String>?,
)
