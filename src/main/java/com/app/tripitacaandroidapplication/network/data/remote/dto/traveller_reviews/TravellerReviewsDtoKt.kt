/*
 * Maps a TravellerReviewsDto to the domain TravellerReviews; the JVM class name for this file is
 * fixed as TravellerReviewsDtoKt.
 */
@file:JvmName("TravellerReviewsDtoKt")

package com.app.tripitacaandroidapplication.network.data.remote.dto.traveller_reviews

import com.app.tripitacaandroidapplication.network.domain.models.traveller_reviews.TravellerReviews
import unnamed.toListingsResult2
import unnamed.toUserDetails

fun TravellerReviewsDto.toDomain(): TravellerReviews {
    // The arguments are positional and follow the order of TravellerReviews, which puts
    // overallRating before hotel; a null reviewer or hotel stays null.
    return TravellerReviews(
        _id, reviewer?.toUserDetails(), overallRating, hotel?.toListingsResult2(), created,
        timeStamp, status, reviewType, reviewComment
    )
}
