/*
 * Holds one suggested place with address parts and coordinates, each of which may be null.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto

data class LocationRecommendationDto(
    val city: String?,
    val country: String?,
    val lat: Double?,
    val lng: Double?,
    val name: String?,
    val state: String?,
    val street: String?
)
