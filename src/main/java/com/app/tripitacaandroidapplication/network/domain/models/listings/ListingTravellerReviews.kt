/*
 * Holds one traveller review: numeric sub-scores and an overall rating as Doubles, descriptive
 * states as Strings, and a Long timestamp.
 */
package com.app.tripitacaandroidapplication.network.domain.models.listings

import java.io.Serializable

/**
 * No property has a default, so every argument must be passed. Java serialization also fails
 * unless each ListingUser in user is itself Serializable.
 */
data class ListingTravellerReviews(
    val _id:String?,
    val accomodativeState: String?,
    val ammenities: Double?,
    val checkIn: Double?,
    val cleanState: String?,
    val cleanliness: Double?,
    val comfortabilityState: String?,
    val communication: Double?,
    val created: String?,
    val descriptionAccuracy: String?,
    val equippedState: String?,
    val hotel: String?,
    val location: Double?,
    val locationAccuracy: String?,
    val offerDelivery: Double?,
    val overallRating: Double?,
    val publicReview: String?,
    val status: String?,
    val timeStamp: Long?,
    val trip: String?,
    val user: List<ListingUser>?,
): Serializable
