/*
 * Pairs a count with a trending location from the remote response and converts both into a
 * TrendingLocationResponse.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.trending_locations

import com.app.tripitacaandroidapplication.network.domain.models.trending_locations.TrendingLocationResponse

data class TrendingLocationResponseDto(
    val count: Int?,
    val location: TrendingLocationDto?
) {
    companion object {
        internal fun TrendingLocationResponseDto.toDomain(): TrendingLocationResponse =
            TrendingLocationResponse(
                count, location?.let { with(TrendingLocationDto) { it.toDomain() } }
            )
    }
}
