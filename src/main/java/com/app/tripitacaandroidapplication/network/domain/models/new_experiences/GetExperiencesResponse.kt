/*
 * Holds one experience record in a data class whose fields are all nullable, reusing the day-trip
 * itinerary and price types, the offer location and user details; NewExperiencesResponse carries a
 * list of these in its results.
 */
package com.app.tripitacaandroidapplication.network.domain.models.new_experiences

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.DayTripItinerary
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.DayTripPrices
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferLocation

/**
 * No property has a default, so construction needs all 25 arguments, and readers must null-check
 * each value; generated equality compares every field.
 */
data class GetExperiencesResponse(
    val _id: String?,
    val additionalInformation: List<String>?,
    val contact: String?,
    val coverPhoto: String?,
    val description: String?,
    val endTime: String?,
    val exclusions: List<String>?,
    val inclusions: List<String>?,
    val itinerary: List<DayTripItinerary>?,
    val location: OfferLocation?,
    val mealPlan: String?,
    val name: String?,
    val noOfRates: Int?,
    val pax: Int?,
    val subItinerary: String?,
    val photos: List<String>?,
    val prices: List<DayTripPrices>?,
    val rating: Double?,
    val startTime: String?,
    val status: String?,
    val timeStamp: Long?,
    val type: String?,
    val user: UserDetails?,
    val isWishlisted: Boolean?,
    val business: String?
)
