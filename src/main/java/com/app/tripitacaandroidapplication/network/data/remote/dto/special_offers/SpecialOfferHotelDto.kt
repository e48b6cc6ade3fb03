/*
 * Describes a special-offer hotel listing as delivered by the remote layer. It reuses the
 * location, point, price, rules and details types from the host-offer package, and it uses the
 * domain EmergencyBooking type directly.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers

import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OfferLocationDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OfferPointDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OfferPriceExtraDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OfferRulesDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OffersDetailsDto
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.EmergencyBooking

/**
 * Only emergencyBooking, space, type, uniqueType, user and video are nullable, so every other
 * property must be non-null at construction. The reviews and tags lists hold untyped elements.
 */
data class SpecialOfferHotelDto(
    val __v: Int,
    val _id: String,
    val amenities: List<String>,
    val bookedDates: List<String>,
    val bookings: Int,
    val cancellationPolicy: String,
    val created: String,
    val description: String,
    val details: OffersDetailsDto,
    val emergencyBooking: EmergencyBooking?,
    val location: OfferLocationDto,
    val name: String,
    val noOfRates: Int,
    val photos: List<String>,
    val point: OfferPointDto,
    val price: OfferPriceExtraDto,
    val rating: Int,
    val recommendations: Int,
    val reviews: List<Any>,
    val rules: OfferRulesDto,
    val space: String?,
    val status: String,
    val tags: List<Any>,
    val timeStamp: Long,
    val type: String?,
    val uniqueType: String?,
    val user: String?,
    val video: String?
)
