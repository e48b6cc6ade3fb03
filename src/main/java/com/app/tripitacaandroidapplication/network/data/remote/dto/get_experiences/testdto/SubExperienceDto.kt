/*
 * Holds one sub-experience record as a plain value type, with its schedule, prices, location,
 * hotel, itinerary and rating fields side by side. Every field is nullable, so any of them may be
 * absent and readers must null-check each one. Nested values reuse types from the local entities
 * package and from the get_experiences and offer_from_host DTO packages.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.testdto

import com.app.tripitacaandroidapplication.network.data.local.entities.ExperienceTypeDtoEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.ItineraryDtoEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OfferHotelEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OfferLocationEntity
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.DiscountGroupBodyDtoEntity
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.ExperiencesPriceDtoEntity
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.TransportDetailsDtoEntity
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OfferPointDto

/**
 * As a data class it gets equality, hashCode and copy over all these properties. groupSize is the
 * only parameter with a default: a Kotlin caller that omits it gets 1. Because roomType comes
 * after it and has no default, omitting groupSize requires passing roomType by name.
 */
data class SubExperienceDto(
    val __v: Int?,
    val _id: String?,
    val accomodationPhotos: List<String>?,
    val city: String?,
    val classType: String?,
    val coverPhoto: String?,
    val created: String?,
    val description: String?,
    val discountGroups: List<DiscountGroupBodyDtoEntity>?,
    val duration: Int?,
    val endTime: String?,
    val exclusions: List<String>?,
    val guests: Int?,
    val hasAccomodation: Boolean?,
    val hotel: OfferHotelEntity?,
    val inclusions: List<String>?,
    val isRecurring: Boolean?,
    val itinerary: List<ItineraryDtoEntity>?,
    val language: String?,
    val location: OfferLocationEntity?,
    val mainExperienceId: String?,
    val mealType: String?,
    val minimumAge: Int?,
    val noOfRates: Int?,
    val photos: List<String>?,
    val point: OfferPointDto?,
    val prices: List<ExperiencesPriceDtoEntity>?,
    val rating: Int?,
    val startTime: String?,
    val status: String?,
    val tags: List<String>?,
    val timeStamp: Long?,
    val title: String?,
    val transportDetails: TransportDetailsDtoEntity?,
    val type: ExperienceTypeDtoEntity?,
    val user: String?,
    val groupSize: Int? = 1,
    val roomType: String?
)
