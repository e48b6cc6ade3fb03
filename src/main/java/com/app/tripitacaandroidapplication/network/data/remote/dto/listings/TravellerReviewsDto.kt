/*
 * Holds one traveller review of a listing in a Java-serializable form, with numeric scores as
 * doubles, state labels as strings, a long timestamp and the reviewing users as a nested list.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.listings

import java.io.Serializable

/**
 * Every field is nullable, but only __v has a default, so callers must pass the other 21 values,
 * even if null; Java serialization also needs each ListingUserDto in user to be serializable.
 */
data class TravellerReviewsDto(
    val __v: Int? = null,
    val _id: String?,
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
    val user: List<ListingUserDto>?
) : Serializable
