/*
 * The hotel attached to a declined offer, as the back end returns it. Details, location, point,
 * rules and the emergency booking reuse the offer-from-host DTOs, while the price uses this file's
 * own DeclineOfferPriceDto. Every field except emergencyBooking is declared non-null. The reviews
 * and tags lists hold entries of any type.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.decline_offer_response

import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.EmergencyBookingDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OfferLocationDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OfferPointDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OfferRulesDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OffersDetailsDto

/**
 * The hotel of a declined offer, as the back end sends it.
 */
data class DeclineOfferHotelDto(
    val __v: Int,
    val _id: String,
    val amenities: List<String?>,
    val bookedDates: List<String?>,
    val bookings: Int,
    val cancellationPolicy: String,
    val created: String,
    val description: String,
    val details: OffersDetailsDto,
    val emergencyBooking: EmergencyBookingDto?,
    val location: OfferLocationDto,
    val name: String,
    val noOfRates: Int,
    val photos: List<String?>,
    val point: OfferPointDto,
    val price: DeclineOfferPriceDto,
    val rating: Double,
    val recommendations: Int,
    val reviews: List<Any?>,
    val rules: OfferRulesDto,
    val space: String,
    val status: String,
    val tags: List<Any?>,
    val timeStamp: Long,
    val type: String,
    val uniqueType: String,
    val user: String
)

/**
 * The price of a declined offer's hotel. The amount is an Int, so only whole-number amounts fit
 * here, unlike PackagePrice, whose amount is a Double.
 */
data class DeclineOfferPriceDto(
    val amount: Int,
    val currency: String
)
