/*
 * Wraps the list of reviews from the remote response and maps each entry to its domain form.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.traveller_reviews

import com.app.tripitacaandroidapplication.network.domain.models.traveller_reviews.TravellerReviewsResponse

data class TravellerReviewsResponseDto(
    val reviews: List<TravellerReviewsDto>
) {
    companion object {
        internal fun TravellerReviewsResponseDto.toDomain() = TravellerReviewsResponse(
            reviews.map { it.toDomain() }
        )
    }
}
