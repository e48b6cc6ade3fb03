/*
 * Holds one sub-experience as an immutable record in which every field is nullable, so a value can
 * be built with any field absent. It nests hotel, transport and price models from sibling
 * packages.
 */
package com.app.tripitacaandroidapplication.network.domain.models.get_experience.testdto

import com.app.tripitacaandroidapplication.network.domain.models.create_experience.TransportDetails
import com.app.tripitacaandroidapplication.network.domain.models.get_experience.ExperiencesPrice
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferHotel

/**
 * As a data class, equals, hashCode and the componentN functions cover all twenty-nine constructor
 * fields in declaration order. Callers must null-check each field, and any list may also be empty.
 */
data class SubExperience(
    val _id: String?,
    val accomodationPhotos: List<String>?,
    val city: String?,
    val classType: String?,
    val coverPhoto: String?,
    val description: String?,
    val duration: Int?,
    val endTime: String?,
    val guests: Int?,
    val hasAccomodation: Boolean?,
    val hotel: OfferHotel?,
    val isRecurring: Boolean?,
    val language: String?,
    val mainExperienceId: String?,
    val mealType: String?,
    val minimumAge: Int?,
    val noOfRates: Int?,
    val photos: List<String>?,
    val rating: Int?,
    val startTime: String?,
    val status: String?,
    val tags: List<String>?,
    val timeStamp: Long?,
    val title: String?,
    val transportDetails: TransportDetails?,
    val user: String?,
    val prices: List<ExperiencesPrice>?,
    val groupSize: Int?,
    val roomType: String?
)
