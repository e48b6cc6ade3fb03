/*
 * Holds one day-trip entry from a cart response as a plain data class. Itinerary entries are
 * nested as DTOs, while discount groups, location, prices and transport details reuse domain model
 * types directly.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.dayTrip

import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.DayTripPrices
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.DiscountGroupResponse
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.TransportDetailsResponse
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferLocation

/**
 * Every property and every list element is nullable and has no default, so constructing one needs
 * all arguments and readers must null-check each value; being a data class, equality and copy go
 * by these values.
 */
data class CartDayTripResponseDto(
    val _id: String?,
    val additionalInformation: List<String?>?,
    val bookings: Int?,
    val contact: String?,
    val coverPhoto: String?,
    val description: String?,
    val discountGroups: List<DiscountGroupResponse?>?,
    val exclusions: List<String?>?,
    val inclusions: List<String?>?,
    val dayTripCategory: String?,
    val subItinerary: String?,
    val itinerary: List<DayTripItineraryDto?>?,
    val location: OfferLocation?,
    val mealPlan: String?,
    val name: String?,
    val noOfRates: Int?,
    val pax: Int?,
    val photos: List<String?>?,
    val prices: List<DayTripPrices?>?,
    val rating: Double?,
    val status: String?,
    val timeStamp: Long?,
    val transportDetails: TransportDetailsResponse?,
    val tripDate: String?,
    val user: String?,
    val isWishlisted: Boolean?,
    val nights: Int?,
    val business: String?
)
