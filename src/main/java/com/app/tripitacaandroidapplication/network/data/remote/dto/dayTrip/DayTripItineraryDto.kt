/*
 * Holds one itinerary entry of a day trip; any of its fields may be null.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.dayTrip

data class DayTripItineraryDto(
    val description: String?,
    val from: String?,
    val isByHour: Boolean?,
    val title: String?,
    val to: String?
)
