/*
 * Holds one cart experience record as a plain data carrier, reusing the day-trip itinerary and
 * price types and the host-offer location type for its nested parts.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.new_experiences

import com.app.tripitacaandroidapplication.network.data.remote.dto.dayTrip.DayTripItineraryDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.dayTrip.DayTripPricesDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OfferLocationDto

/**
 * Every property is nullable except business, so readers must null-check the rest; the property
 * names, including the underscore in _id, stay exactly as written so that they can line up with
 * the incoming data's keys.
 */
data class CartExperiencesResponseDto(
    val _id: String?,
    val additionalInformation: List<String>?,
    val contact: String?,
    val coverPhoto: String?,
    val description: String?,
    val endTime: String?,
    val exclusions: List<String>?,
    val inclusions: List<String>?,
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
    val type: String?,
    val user: String?,
    val isWishlisted: Boolean?,
    val business: String,
    val subItinerary: String?,
)
