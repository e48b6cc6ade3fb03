/*
 * Holds every field needed to create an experience as one immutable value. Non-null properties
 * such as title, description, location, prices, photos, language, user, minimumAge and coverPhoto
 * must always be supplied. Nullable ones may be left as null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.create_experience

import com.app.tripitacaandroidapplication.network.domain.models.get_experience.ExperienceType
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferLocation

import java.io.Serializable

/**
 * Because it implements Serializable, writing an instance with Java serialization works only when
 * each non-null nested object, such as location or prices, is serializable as well.
 */
data class CreateExperienceBodyInfo(
    val city: String?,
    val description: String,
    val discountGroup: List<DiscountGroupBodyInfo>?,
    val duration: Int?,
    val location: OfferLocation,
    val minimumAge: Int,
    val photos: List<String>,
    val prices: List<CreateExperiencePriceBody>,
    val title: String,
    val type: ExperienceType?,
    val user: String,
    val endTime: String?,
    val startTime: String?,
    val language: String,
    val hotel: String?,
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
    val transportDetails: TransportDetails?,
    val coverPhoto: String

) : Serializable
