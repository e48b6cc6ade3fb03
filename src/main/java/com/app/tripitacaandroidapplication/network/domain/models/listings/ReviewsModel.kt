/*
 * Wraps a non-null list of traveller reviews as one Serializable object.
 */
package com.app.tripitacaandroidapplication.network.domain.models.listings

import java.io.Serializable

data class ReviewsModel(
    val reviews: List<ListingTravellerReviews>
) : Serializable
