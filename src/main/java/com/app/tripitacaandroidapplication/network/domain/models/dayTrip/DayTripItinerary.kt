/*
 * Immutable, Serializable value holding an itinerary entry's description, title, from/to endpoints
 * and by-hour flag, each of which may be null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.dayTrip

import java.io.Serializable

data class DayTripItinerary(
    val description: String?,
    val from: String?,
    val isByHour: Boolean?,
    val title: String?,
    val to: String?
) : Serializable
