/*
 * Converts a starting location and start date into the domain Origin.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.Origin

data class OriginDto(
    val location: LocationDto?,
    val startDate: String?
) {
    companion object {
        fun OriginDto.toDomain(): Origin {
            return Origin(
                location = this.location?.let { with(LocationDto) { it.toDomain() } },
                startDate = this.startDate
            )
        }
    }
}
