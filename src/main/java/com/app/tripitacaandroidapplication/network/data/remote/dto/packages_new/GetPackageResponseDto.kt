/*
 * Holds one travel package as flat properties, with location, price, transport, user details,
 * accommodation, itinerary and discount groups kept as nested objects. It has no behaviour of its
 * own, so callers read properties directly and must handle any of them being null.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.packages_new

import com.app.tripitacaandroidapplication.network.data.remote.dto.UserDetailsDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.check_out.TransactionPriceDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.dayTrip.DiscountGroupResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.dayTrip.TransportDetailsResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OfferLocationDto

/**
 * As a data class, two instances are equal when all thirty-five properties match. Every property
 * is nullable. List entries differ: accommodation, additionalInformation, inclusions and photos
 * may hold null entries, while discountGroups, exclusions and itinerary may not.
 */
data class GetPackageResponseDto(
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

    val inclusions: List<String?>?,

    val itinerary: List<ItineraryExperienceResponseDto>?,

    val location: OfferLocationDto?,

    val mealPlan: String?,

    val name: String?,

    val noOfRates: Int?,

    val packageType: String?,

    val pax: Int?,

    val photos: List<String?>?,

    val price: TransactionPriceDto?,

    val rating: Double?,

    val startDate: String?,

    val status: String?,

    val timeStamp: Long?,

    val transportDetails: TransportDetailsResponseDto?,

    val user: UserDetailsDto?,

    val isWishlisted: Boolean?,

    val nights: Int?,

    val isShared: Boolean?,

    val highlights: String?,

    val cancellationPolicy: String?,

    val business: String?,

    val subItinerary: String?,
)
