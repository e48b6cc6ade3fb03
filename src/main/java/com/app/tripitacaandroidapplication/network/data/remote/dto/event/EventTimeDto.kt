/*
 * Pairs an event's start and end time as nullable strings.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.event

data class EventTimeDto(
    val endTime: String?,
    val startTime: String?
)
