/*
 * Describes one day trip as the remote service returns it: text details, photos, prices and
 * discount groups, itinerary, location, transport and the host user. Every property is nullable,
 * so callers must treat any field as possibly absent.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.dayTrip

import com.app.tripitacaandroidapplication.network.data.remote.dto.UserDetailsDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OfferLocationDto

/**
 * tripDate stays a raw String and timeStamp a Long, so neither is parsed into a date here.
 */
data class GetDayTripResponseDto(
    val _id: String?,
    val additionalInformation: List<String>?,
    val bookings: Int?,
    val contact: String?,
    val coverPhoto: String?,
    val description: String?,
    val discountGroups: List<DiscountGroupResponseDto>?,
    val exclusions: List<String>?,
    val inclusions: List<String>?,
    val dayTripCategory: String?,
    val subItinerary: String?,
    val itinerary: List<DayTripItineraryDto>?,
    val location: OfferLocationDto?,
    val mealPlan: String?,
    val name: String?,
    val noOfRates: Int?,
    val pax: Int?,
    val photos: List<String>?,
    val prices: List<DayTripPricesDto>?,
    val rating: Double?,
    val status: String?,
    val timeStamp: Long?,
    val transportDetails: TransportDetailsResponseDto?,
    val tripDate: String?,
    val user: UserDetailsDto?,
    val isWishlisted: Boolean?,
    val nights: Int?,
    val business: String?
)
