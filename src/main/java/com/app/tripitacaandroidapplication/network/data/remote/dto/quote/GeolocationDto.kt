/*
 * Carries a nullable latitude and longitude and copies both unchanged into the domain Geolocation,
 * with no range check or default value.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.Geolocation

data class GeolocationDto(
    val latitude: Double?,
    val longitude: Double?,
) {
    companion object {
        fun toDomain(dto: GeolocationDto): Geolocation = Geolocation(
            latitude = dto.latitude,
            longitude = dto.longitude,
        )
    }
}
