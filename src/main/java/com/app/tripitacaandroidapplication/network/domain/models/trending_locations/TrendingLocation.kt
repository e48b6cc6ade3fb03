/*
 * Holds a trending location's name and coordinates, each possibly null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.trending_locations

data class TrendingLocation(
    val lat: Double?,
    val lng: Double?,
    val name: String?
)
