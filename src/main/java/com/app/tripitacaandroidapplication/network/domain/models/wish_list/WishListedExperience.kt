/*
 * Holds the details of one experience as a flat, read-only record, reusing the discount, itinerary
 * and transport models from create_experience, the type and price models from get_experience, and
 * the location and point models from offer_from_host.
 */
package com.app.tripitacaandroidapplication.network.domain.models.wish_list

import com.app.tripitacaandroidapplication.network.domain.models.create_experience.DiscountGroupBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.create_experience.ItineraryDto
import com.app.tripitacaandroidapplication.network.domain.models.create_experience.TransportDetails
import com.app.tripitacaandroidapplication.network.domain.models.get_experience.ExperienceType
import com.app.tripitacaandroidapplication.network.domain.models.get_experience.ExperiencesPrice
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferLocation
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferPoint

/**
 * Every one of the 33 properties is nullable and has no default, so a caller must pass all of them
 * and readers must null-check each one. Being a data class, equality, hashCode, toString, copy and
 * componentN cover all 33 properties, and equality compares each with its own equals.
 */
data class WishListedExperience(
    val __v: Int?,
    val _id: String?,
    val accomodationPhotos: List<String>?,
    val city: String?,
    val created: String?,
    val description: String?,
    val discountGroups: List<DiscountGroupBodyInfo>?,
    val duration: Int?,
    val endTime: String?,
    val exclusions: List<String>?,
    val guests: Int?,
    val hasAccomodation: Boolean?,
    val hotel: String?,
    val inclusions: List<String>?,
    val isRecurring: Boolean?,
    val itinerary: List<ItineraryDto>?,
    val language: String?,
    val location: OfferLocation?,
    val mealType: String?,
    val minimumAge: Int?,
    val noOfRates: Int?,
    val photos: List<String>?,
    val point: OfferPoint?,
    val prices: List<ExperiencesPrice>?,
    val rating: Double?,
    val startTime: String?,
    val status: String?,
    val tags: List<String>?,
    val timeStamp: Long?,
    val title: String?,
    val transportDetails: TransportDetails?,
    val type: ExperienceType?,
    val user: String?
)
