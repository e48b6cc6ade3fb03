/*
 * Holds one experience record as an immutable value whose constructor parameters form the property
 * set that data-class equality, copying and Java serialization work over.
 */
package com.app.tripitacaandroidapplication.network.domain.models.get_experience

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.create_experience.DiscountGroupBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.create_experience.ItineraryDto
import com.app.tripitacaandroidapplication.network.domain.models.create_experience.TransportDetails
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferHotel
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferLocation
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferPoint
import java.io.Serializable

/**
 * Only _id is non-null, so every instance must be built with an identifier. hotel, prices,
 * transportDetails and coverPhoto have defaults and may be omitted. An omitted prices falls back
 * to an empty list, yet its nullable type still admits an explicit null. Java serialization of an
 * instance succeeds only if each non-null nested object, such as OfferHotel or a list element, is
 * serializable too.
 */
data class ExperiencesResponse(
    val __v: Int?,
    val _id: String,
    val checkInDate: String?,
    val checkOutDate: String?,
    val city: String?,
    val created: String?,
    val description: String?,
    val discountGroup: List<DiscountGroupBodyInfo>?,
    val duration: Int?,
    val endTime: String?,
    val hotel: OfferHotel?=null,
    val language: String?,
    val location: OfferLocation?,
    val minimumAge: Int?,
    val photos: List<String>?,
    val point: OfferPoint?,
    val prices: List<ExperiencesPrice>? = emptyList(),
    val startTime: String?,
    val status: String?,
    val timeStamp: Long?,
    val title: String?,
    val type: ExperienceType?,
    val user: UserDetails?,
    val tags: List<String>?,
    val exclusions: List<String>?,
    val inclusions: List<String>?,
    val mealType: String?,
    val video: String?,
    val itinerary: List<ItineraryDto>?,
    val isRecurring: Boolean?,

    val hasAccomodation: Boolean?,
    val accomodationPhotos: List<String>?,
    val guests: Int?,
    val transportDetails: TransportDetails? =null,



    val coverPhoto: String? = null,


    val rating: Double?,


    val isWishlisted: Boolean?
):Serializable
