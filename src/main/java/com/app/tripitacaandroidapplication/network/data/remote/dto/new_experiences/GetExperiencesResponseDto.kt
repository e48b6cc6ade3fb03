/*
 * Models one experience record from the remote API: text details, schedule strings, media links,
 * prices, itinerary, location and owning user in one immutable value.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.new_experiences

import com.app.tripitacaandroidapplication.network.data.remote.dto.UserDetailsDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.dayTrip.DayTripItineraryDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.dayTrip.DayTripPricesDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OfferLocationDto

/**
 * Every property is nullable, so callers must handle any field being null. A null isWishlisted is
 * distinct from false. The generated equals compares all fields, including the lists.
 */
data class GetExperiencesResponseDto(
    val __v: Int?,
    val _id: String?,
    val additionalInformation: List<String>?,
    val contact: String?,
    val coverPhoto: String?,
    val created: String?,
    val description: String?,
    val endTime: String?,
    val exclusions: List<String>?,
    val inclusions:List<String>?,
    val itinerary: List<DayTripItineraryDto>?,
    val location: OfferLocationDto?,
    val mealPlan: String?,
    val name: String?,
    val noOfRates: Int?,
    val pax: Int?,
    val photos: List<String>?,
    val prices: List<DayTripPricesDto>?,
    val rating: Double?,
    val startTime: String?,
    val status: String?,
    val timeStamp: Long?,
    val subItinerary: String?,
    val type: String?,
    val user: UserDetailsDto?,
    val isWishlisted:Boolean?,
    val business: String?
)
