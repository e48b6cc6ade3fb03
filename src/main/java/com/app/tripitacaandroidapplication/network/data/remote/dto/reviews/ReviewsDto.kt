/*
 * Holds one review's values, with the numeric ratings as nullable Doubles and everything else as
 * nullable Strings, so any field may be null.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.reviews

/**
 * As a data class, equals, hashCode, toString and copy cover all twenty properties.
 */
data class ReviewsDto(
    val overallRating: Double?,
    val offerDelivery: Double?,
    val cleanliness: Double?,
    val location: Double?,
    val checkIn: Double?,
    val communication: Double?,
    val ammenities: Double?,
    val equippedState: String?,
    val publicReview: String?,
    val locationAccuracy: String?,
    val descriptionAccuracy: String?,
    val cleanState: String?,
    val comfortabilityState: String?,
    val accomodativeState: String?,
    val hotel: String?,
    val user: String?,
    val trip: String?,
    val inventoryType: String?,
    val inventoryId: String?,
    val reviewComment: String?,
)
