/*
 * Describes a place with two separate coordinate pairs, lat/lng and latitude/longitude, alongside
 * nullable starting-point and end-point lists.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class Location(
    val endPoints: List<EndPoint>?,
    val startingPoints: List<StartingPoint>?,
    val city: String?,
    val country: String?,
    val lat: Double?,
    val lng: Double?,
    val latitude: Double?,
    val longitude: Double?,
    val name: String?,
    val time: String?
)
