/*
 * Coordinates and place name for an event's location.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.affiliates_events

data class LocationDto(
    val lat: Double?,
    val lng: Double?,
    val name: String?
)
