/*
 * Holds one accommodation record as an immutable value object. It combines plain text, counts,
 * flags, a timestamp and string lists with nested DTOs for details, location, point, rules,
 * emergency booking, price, traveller reviews and transport details.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.testdto

import com.app.tripitacaandroidapplication.network.data.remote.dto.check_out.TransactionPriceDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.TransportDetailsDtoEntity
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.TravellerReviewsDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.EmergencyBookingDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OfferLocationDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OfferPointDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OfferRulesDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OffersDetailsDto

/**
 * Every property is nullable and has no default, so callers must pass each one, even as null. List
 * properties also allow null elements, so a list may be present and still hold null entries. As a
 * data class, its equality, hashCode, copy and toString cover all properties.
 */
data class AccommodationDto(
    val __v: Int?,
    val _id: String?,
    val amenities: List<String?>?,
    val bookedDates: List<String?>?,
    val bookings: Int?,
    val business: String?,
    val cancellationPolicy: String?,
    val coverPhoto: String?,
    val created: String?,
    val description: String?,
    val details: OffersDetailsDto?,
    val displayOnLanding: Boolean?,
    val emergencyBooking: EmergencyBookingDto?,
    val location: OfferLocationDto?,
    val name: String?,
    val noOfRates: Int?,
    val photos: List<String?>?,
    val point: OfferPointDto?,
    val price: TransactionPriceDto?,
    val rating: Int?,
    val recommendations: Int?,
    val reviews: List<TravellerReviewsDto?>?,
    val rules: OfferRulesDto?,
    val space: String?,
    val status: String?,
    val tags: List<String?>?,
    val timeStamp: Long?,
    val type: String?,
    val uniqueType: String?,
    val user: String?,
    val transportDetails: TransportDetailsDtoEntity?
)
