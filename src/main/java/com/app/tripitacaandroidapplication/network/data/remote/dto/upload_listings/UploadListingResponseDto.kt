package com.app.tripitacaandroidapplication.network.data.remote.dto.upload_listings

import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.EmergencyBookingDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OfferLocationDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OfferPointDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OfferPriceExtraDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OfferRulesDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OffersDetailsDto

/**
 * The listing as stored after an upload or an edit.
 */
data class UploadListingResponseDto(
    val _id: String,
    val amenities: List<String>?,
    val bookedDates: List<String>?,
    val bookings: Int?,
    val cancellationPolicy: String?,
    val created: String?,
    val description: String?,
    val details: OffersDetailsDto?,
    val emergencyBooking: EmergencyBookingDto?,
    val location: OfferLocationDto?,
    val name: String?,
    val noOfRates: Int?,
    val photos: List<String>?,
    val point: OfferPointDto?,
    val price: OfferPriceExtraDto?,
    val rating: Double?,
    val recommendations: Int?,
    val reviews: List<String>?,
    val rules: OfferRulesDto?,
    val space: String?,
    val status: String?,
    val tags: List<String>?,
    val timeStamp: Long?,
    val type: String?,
    val uniqueType: String?,
    val user: String?,
    val video: String?
)
