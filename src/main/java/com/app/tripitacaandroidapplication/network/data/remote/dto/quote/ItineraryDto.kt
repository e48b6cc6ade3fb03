/*
 * Maps a wire-format itinerary to the domain Itinerary, handing each nested part to its own DTO
 * converter.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.Itinerary

data class ItineraryDto(
    val destination: DestinationDto?,
    val origin: LocationDto?
) {
    companion object {
        fun toDomain(dto: ItineraryDto) = Itinerary(
            destination = dto.destination?.let { DestinationDto.toDomain(it) },
            origin = dto.origin?.let  { LocationDto.toDomain(it) }
        )
    }
}
