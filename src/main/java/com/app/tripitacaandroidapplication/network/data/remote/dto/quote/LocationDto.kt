/*
 * Converts a location DTO into the domain Location: both point lists are mapped element by element
 * through their own converters, and each scalar field is copied as is.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.Location

data class LocationDto(
    val endPoints: List<EndPointDto>?,
    val startingPoints: List<StartingPointDto>?,
    val city: String?,
    val country: String?,
    val lat: Double?,
    val lng: Double?,
    val latitude: Double?,
    val longitude: Double?,
    val name: String?,
    val time: String?
) {
    companion object {
        fun toDomain(dto: LocationDto): Location {

            // A null list stays null while an empty list becomes an empty list, so the two cases
            // remain distinguishable in Location.
            val endPoints = dto.endPoints?.map { item ->
                EndPointDto.toDomain(item)
            }

            val startingPoints = dto.startingPoints?.map { item ->
                StartingPointDto.toDomain(item)
            }
            return Location(
                endPoints = endPoints,
                startingPoints = startingPoints,
                city = dto.city,
                country = dto.country,
                lat = dto.lat,
                lng = dto.lng,
                latitude = dto.latitude,
                longitude = dto.longitude,
                name = dto.name,
                time = dto.time
            )
        }
    }
}
