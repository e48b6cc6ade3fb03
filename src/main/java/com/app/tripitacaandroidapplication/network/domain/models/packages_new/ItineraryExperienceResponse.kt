/*
 * Pairs an itinerary title with its day-trip sections, and is declared Serializable for Java
 * serialization.
 */
package com.app.tripitacaandroidapplication.network.domain.models.packages_new

import java.io.Serializable

import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.DayTripItinerary

data class ItineraryExperienceResponse(
    val title: String?,
    val sections: List<DayTripItinerary>?,
) : Serializable
