/*
 * Holds one hotel record as an immutable data class, reusing the detail, emergency-booking,
 * location, point and rules types from the offer_from_host package, while its price uses
 * DeclineOfferPrice from this package.
 */
package com.app.tripitacaandroidapplication.network.domain.models.decline_offer_response

import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.EmergencyBooking
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferLocation
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferPoint
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferRules
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OffersDetails

/**
 * Equality, hashCode and copy cover every property; emergencyBooking is the only property that may
 * itself be null, the lists may hold null entries, and reviews and tags accept elements of any
 * type.
 */
data class DeclineOfferHotel(
    val __v: Int,
    val _id: String,
    val amenities: List<String?>,
    val bookedDates: List<String?>,
    val bookings: Int,
    val cancellationPolicy: String,
    val created: String,
    val description: String,
    val details: OffersDetails,
    val emergencyBooking: EmergencyBooking?,
    val location: OfferLocation,
    val name: String,
    val noOfRates: Int,
    val photos: List<String?>,
    val point: OfferPoint,
    val price: DeclineOfferPrice,
    val rating: Double,
    val recommendations: Int,
    val reviews: List<Any?>,
    val rules: OfferRules,
    val space: String,
    val status: String,
    val tags: List<Any?>,
    val timeStamp: Long,
    val type: String,
    val uniqueType: String,
    val user: String
)
