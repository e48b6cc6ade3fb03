/*
 * Wraps a list of traveller reviews so it can be Java-serialized.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.listings

import java.io.Serializable

data class ReviewsModel(
    val reviews: List<TravellerReviewsDto>
) : Serializable
