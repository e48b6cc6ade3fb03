/*
 * Pairs a trending location with its count; either may be null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.trending_locations

data class TrendingLocationResponse(
    val count: Int?,
    val location: TrendingLocation?
)
