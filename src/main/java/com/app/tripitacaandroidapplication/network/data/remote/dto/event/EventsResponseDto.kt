/*
 * Pairs a nullable count with a nullable list of event results.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.event

data class EventsResponseDto(
    val count: Int?,
    val results: List<GetEventsResponseDto>?
)
