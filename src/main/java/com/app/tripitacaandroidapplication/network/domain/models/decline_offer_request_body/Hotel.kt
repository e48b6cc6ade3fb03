package com.app.tripitacaandroidapplication.network.domain.models.decline_offer_request_body

import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferLocation
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferPoint
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferRules

/**
 * The hotel of the offer being declined, sent back as the offer carried it.
 */
data class Hotel(
    val __v: Int,
    val _id: String,
    val amenities: List<String>,
    val bookedDates: List<String>,
    val bookings: Int,
    val cancellationPolicy: String,
    val created: String,
    val description: String,
    val details: Details,
    val emergencyBooking: EmergencyBooking?,
    val location: OfferLocation,
    val name: String,
    val noOfRates: Int,
    val photos: List<String>,
    val point: OfferPoint,
    val price: PriceX,
    val rating: Double,
    val recommendations: Int,
    val reviews: List<Any>,
    val rules: OfferRules,
    val space: String,
    val status: String,
    val tags: List<Any>,
    val timeStamp: Long,
    val type: String,
    val uniqueType: String,
    val user: String
)

/**
 * A price of the offer being declined.
 */
data class PriceX(
    val amount: Int,
    val currency: String
)
