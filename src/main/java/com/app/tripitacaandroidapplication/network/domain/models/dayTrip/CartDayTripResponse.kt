/*
 * Holds a day trip as it appears in a cart and turns it into a GetDayTripResponse through
 * toDayTrip. The conversion passes values by position, so its argument order must match that
 * constructor. In that order, dayTripCategory comes before coverPhoto and subItinerary after it,
 * which differs from the order declared here. Reordering either side would silently swap
 * same-typed string values.
 */
package com.app.tripitacaandroidapplication.network.domain.models.dayTrip

import java.io.Serializable

import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferLocation

/**
 * Every property is nullable, so readers must handle null for each one. Because the class is
 * Serializable, Java serialization also needs the nested types, such as OfferLocation and
 * DayTripPrices, to be serializable whenever they hold values.
 */
data class CartDayTripResponse(
    val _id: String?,
    val additionalInformation: List<String>?,
    val bookings: Int?,
    val contact: String?,
    val coverPhoto: String?,
    val description: String?,
    val discountGroups: List<DiscountGroupResponse>?,
    val exclusions: List<String>?,
    val inclusions: List<String>?,
    val dayTripCategory: String?,
    val subItinerary: String?,
    val itinerary: List<DayTripItinerary>?,
    val location: OfferLocation?,
    val mealPlan: String?,
    val name: String?,
    val noOfRates: Int?,
    val pax: Int?,
    val photos: List<String>?,
    val prices: List<DayTripPrices>?,
    val rating: Double?,
    val status: String?,
    val timeStamp: Long?,
    val transportDetails: TransportDetailsResponse?,
    val tripDate: String?,
    val user: String?,
    val isWishlisted: Boolean?,
    val nights: Int?,
    val business: String?
) : Serializable{
    // The id and user are not carried over to the day trip.
    fun toDayTrip() = GetDayTripResponse(
        null,
        additionalInformation,
        bookings,
        contact,
        dayTripCategory,
        coverPhoto,
        subItinerary,
        description,
        discountGroups,
        exclusions,
        inclusions,
        itinerary,
        location,
        mealPlan,
        name,
        noOfRates,
        pax,
        photos,
        prices,
        rating,
        status,
        timeStamp,
        transportDetails,
        tripDate,
        null,
        isWishlisted,
        nights,
        business
    )
}
