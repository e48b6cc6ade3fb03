/*
 * Holds one cart package record as a data class whose properties are all nullable, mixing plain
 * text, counts, dates and flags with nested response objects for accommodation, itinerary,
 * discounts, location, price and transport.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.packages_new

import com.app.tripitacaandroidapplication.network.data.remote.dto.check_out.TransactionPriceDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.dayTrip.DiscountGroupResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.dayTrip.TransportDetailsResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OfferLocationDto

/**
 * None of the thirty-five properties has a default, so a direct constructor call must pass every
 * one, even if null. Only accommodation and additionalInformation allow null entries inside their
 * lists, so callers must skip those entries before use. The other lists may be null themselves but
 * hold no null items.
 */
data class CartPackageResponseDto(

    val __v: Int?,
    val _id: String?,
    val accommodation: List<AccommodationResponseDto?>?,
    val additionalInformation: List<String?>?,
    val bookings: Int?,
    val contact: String?,
    val coverPhoto: String?,
    val created: String?,
    val description: String?,
    val discountGroups: List<DiscountGroupResponseDto>?,
    val endDate: String?,
    val exclusions: List<String>?,
    val inclusions: List<String>?,
    val itinerary: List<ItineraryExperienceResponseDto>?,
    val location: OfferLocationDto?,
    val mealPlan: String?,
    val name: String?,
    val noOfRates: Int?,
    val packageType: String?,
    val pax: Int?,
    val photos: List<String>?,
    val price: TransactionPriceDto?,
    val rating: Double?,
    val startDate: String?,
    val status: String?,
    val timeStamp: Long?,
    val transportDetails: TransportDetailsResponseDto?,
    val user: String?,
    val isWishlisted: Boolean?,
    val nights: Int?,
    val isShared: Boolean?,
    val highlights: String?,
    val cancellationPolicy: String?,
    val business: String?,
    val subItinerary: String?
)
