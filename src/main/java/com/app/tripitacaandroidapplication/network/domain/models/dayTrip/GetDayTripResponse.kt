/*
 * Holds one day trip as read from the network layer. It groups the itinerary, prices, discount
 * groups, transport details, location and host user into a single data class, so it gets
 * value-based equality and copy.
 */
package com.app.tripitacaandroidapplication.network.domain.models.dayTrip

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferLocation

/**
 * Every property is nullable, and several lists also allow null elements, so readers must check
 * both the list and each entry. Unlike the transport types, this class does not implement
 * Serializable.
 */
data class GetDayTripResponse(
    val _id: String?,
    val additionalInformation: List<String>?,
    val bookings: Int?,
    val contact: String?,
    val dayTripCategory: String?,
    val coverPhoto: String?,
    val subItinerary: String?,
    val description: String?,
    val discountGroups: List<DiscountGroupResponse?>?,
    val exclusions: List<String?>?,
    val inclusions: List<String?>?,
    val itinerary: List<DayTripItinerary?>?,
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
    val user: UserDetails?,
    val isWishlisted: Boolean?,
    val nights: Int?,
    val business: String?,
)
