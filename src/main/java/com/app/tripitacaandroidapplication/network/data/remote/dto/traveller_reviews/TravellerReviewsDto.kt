/*
 * Holds one traveller review as parsed from the remote payload; TravellerReviewsDtoKt maps it to
 * the TravellerReviews domain model.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.traveller_reviews

import com.app.tripitacaandroidapplication.network.data.remote.dto.UserDetailsDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto2

/**
 * Only _id is declared non-null; every other field may be null.
 */
data class TravellerReviewsDto(
    val _id: String,
    val reviewer: UserDetailsDto?,
    val hotel: ListingsResultDto2?,
    val overallRating: Double?,
    val created: String?,
    val timeStamp: Long?,
    val status: String?,
    val reviewType: String?,
    val reviewComment: String?,
)
