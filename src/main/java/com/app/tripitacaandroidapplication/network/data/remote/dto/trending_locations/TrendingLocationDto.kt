/*
 * Holds one trending location's coordinates and name as received, with a converter to the domain
 * TrendingLocation.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.trending_locations

import com.app.tripitacaandroidapplication.network.domain.models.trending_locations.TrendingLocation

data class TrendingLocationDto(
    val lat: Double?,
    val lng: Double?,
    val name: String?
) {
    companion object {
        /**
         * This is a member extension of the companion, so TrendingLocationResponseDto calls it
         * inside with(TrendingLocationDto); null values pass through unchanged.
         */
        internal fun TrendingLocationDto.toDomain(): TrendingLocation = TrendingLocation(
            lat, lng, name
        )
    }
}
