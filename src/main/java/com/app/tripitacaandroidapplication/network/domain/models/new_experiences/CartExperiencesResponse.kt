package com.app.tripitacaandroidapplication.network.domain.models.new_experiences

import java.io.Serializable

import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.DayTripItinerary
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.DayTripPrices
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferLocation

/**
 * Cart-side copy of an experience; every field is nullable, so a missing or null JSON value
 * arrives as null rather than failing the parse.
 */
data class CartExperiencesResponse(
    val _id: String?,
    val additionalInformation: List<String?>?,
    val contact: String?,
    val coverPhoto: String?,
    val description: String?,
    val endTime: String?,
    val exclusions: List<String?>?,
    val inclusions: List<String?>?,
    val itinerary: List<DayTripItinerary?>?,
    val location: OfferLocation?,
    val mealPlan: String?,
    val name: String?,
    val subItinerary: String?,
    val noOfRates: Int?,
    val pax: Int?,
    val photos: List<String?>?,
    val prices: List<DayTripPrices?>?,
    val rating: Double?,
    val startTime: String?,
    val status: String?,
    val timeStamp: Long?,
    val type: String?,
    val user: String?,
    val isWishlisted: Boolean?,
    val business: String?
) : Serializable {
    // The user field is not carried over to the experience.
    fun toExperience(): GetExperiencesResponse {
        // Maps field for field into GetExperiencesResponse, except that user is always null and
        // null list entries are left out. Other nulls pass through unchanged, and nested
        // objects are handed over as the same references, so editing them through one object
        // shows in the other.
        return GetExperiencesResponse(
            _id = _id,
            additionalInformation = additionalInformation?.filterNotNull(),
            contact = contact,
            coverPhoto = coverPhoto,
            description = description,
            endTime = endTime,
            exclusions = exclusions?.filterNotNull(),
            inclusions = inclusions?.filterNotNull(),
            itinerary = itinerary?.filterNotNull(),
            location = location,
            mealPlan = mealPlan,
            name = name,
            noOfRates = noOfRates,
            pax = pax,
            subItinerary = subItinerary,
            photos = photos?.filterNotNull(),
            prices = prices?.filterNotNull(),
            rating = rating,
            startTime = startTime,
            status = status,
            timeStamp = timeStamp,
            type = type,
            user = null,
            isWishlisted = isWishlisted,
            business = business
        )
    }
}
