/*
 * Holds one traveller review: reviewer, rating, reviewed hotel listing, creation time, status,
 * type and comment. Every field except _id is nullable, so readers must handle missing values.
 */
package com.app.tripitacaandroidapplication.network.domain.models.traveller_reviews

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingsResult2

data class TravellerReviews(
    val _id: String,
    val reviewer: UserDetails?,
    val overallRating: Double?,
    val hotel: ListingsResult2?,
    val created: String?,
    val timeStamp: Long?,
    val status: String?,
    val reviewType: String?,
    val reviewComment: String?
)
