/*
 * Pairs an event count with a list of GetEventsResponse items; either may be null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.event

data class EventsResponse(
    val count: Int?,
    val results: List<GetEventsResponse>?
)
