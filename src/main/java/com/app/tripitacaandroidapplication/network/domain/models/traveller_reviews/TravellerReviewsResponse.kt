/*
 * Wraps a non-null list of TravellerReviews, which may be empty.
 */
package com.app.tripitacaandroidapplication.network.domain.models.traveller_reviews

data class TravellerReviewsResponse(
    val reviews: List<TravellerReviews>
)
