/*
 * Holds an itinerary experience reply: an optional title and an optional list of day-trip
 * itinerary sections.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.packages_new

import com.app.tripitacaandroidapplication.network.data.remote.dto.dayTrip.DayTripItineraryDto

data class ItineraryExperienceResponseDto(
    val title: String?,
    val sections: List<DayTripItineraryDto>?,
)
