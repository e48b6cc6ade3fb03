/*
 * Holds one hotel from a host's offer as an immutable data class, gathering the offer's nested
 * types (details, location, point, price, rules, emergency booking) and amenity groups from the
 * listings models.
 */
package com.app.tripitacaandroidapplication.network.domain.models.offer_from_host

import com.app.tripitacaandroidapplication.network.domain.models.listings.GroupedAmenities
import java.io.Serializable

/**
 * Only __v and _id are non-null, and only isWishlisted (false) and coverPhoto (null) have
 * defaults, so callers must pass every other field. Java serialization of an instance fails if any
 * non-null nested value is not itself Serializable.
 */
data class OfferHotel(
    val __v: Int,
    val _id: String,
    val amenities: List<String>?,
    val bookedDates: List<String>?,
    val bookings: Int?,
    val business: String?,
    val cancellationPolicy: String?,
    val created: String?,
    val description: String?,
    val details: OffersDetails?,
    val emergencyBooking: EmergencyBooking?,
    val location: OfferLocation?,
    val name: String?,
    val noOfRates: Int?,
    val photos: List<String>?,
    val point: OfferPoint?,
    val price: OfferPrice?,
    val rating: Double?,
    val recommendations: Int?,
    val reviews: List<String>?,
    val rules: OfferRules?,
    val space: String?,
    val status: String?,
    val tags: List<String>?,
    val timeStamp: Long?,
    val type: String?,
    val uniqueType: String?,
    val user: String?,
    val video: String?,
    val isWishlisted: Boolean? = false,
    val coverPhoto: String? = null,
    val groupedAmenities: List<GroupedAmenities>?
) : Serializable
