/*
 * Pairs one event with its nearby listings and turns the pair into the domain NearbyStaysResponse
 * by converting each part separately.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.event

import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto2
import unnamed.toGetEventsResponse
import unnamed.toListingsResult2
import com.app.tripitacaandroidapplication.network.domain.models.event.NearbyStaysResponse

data class NearbyStaysResponseDto(
    val event: GetEventsResponseDto,
    val nearbyListings: List<ListingsResultDto2>,
) {
    companion object {
        /**
         * Declared inside the companion, so callers outside it must import or scope it from there.
         * Listings keep their list order.
         */
        internal fun NearbyStaysResponseDto.toDomain(): NearbyStaysResponse {
            return NearbyStaysResponse(
                event = event.toGetEventsResponse(),
                nearbyListings = nearbyListings.map { it.toListingsResult2() },
            )
        }
    }
}
