/*
 * Holds one travel package as the network layer returns it, built from accommodation, itinerary,
 * discount, transport, location, price and host user models defined elsewhere. Every property is
 * nullable and has no default, so a field absent from the payload stays null and each reader must
 * handle that.
 */
package com.app.tripitacaandroidapplication.network.domain.models.packages_new

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionPrice
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.DiscountGroupResponse
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.TransportDetailsResponse
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferLocation

/**
 * Dates stay raw strings rather than parsed values. As a data class, equality, hashing and copy
 * cover all 33 properties, and unlike the itinerary model it is not declared Serializable.
 */
data class GetPackageResponse(
    val _id: String?,
    val accommodation: List<AccommodationResponse>?,
    val additionalInformation: List<String>?,
    val bookings: Int?,
    val contact: String?,
    val coverPhoto: String?,
    val description: String?,
    val discountGroups: List<DiscountGroupResponse>?,
    val endDate: String?,
    val exclusions: List<String>?,
    val inclusions: List<String>?,
    val itinerary: List<ItineraryExperienceResponse>?,
    val location: OfferLocation?,
    val mealPlan: String?,
    val name: String?,
    val noOfRates: Int?,
    val packageType: String?,
    val pax: Int?,
    val photos: List<String>?,
    val price: TransactionPrice?,
    val rating: Double?,
    val startDate: String?,
    val status: String?,
    val timeStamp: Long?,
    val transportDetails: TransportDetailsResponse?,
    val user: UserDetails?,
    val isWishlisted: Boolean?,
    val nights: Int?,
    val isShared: Boolean?,
    val highlights: String?,
    val cancellationPolicy: String?,
    val business: String?,
    val subItinerary : String?
)
