/*
 * Holds one experience record as a single immutable value: every field but the id may be null, and
 * a few have defaults, so callers can build it from partial data. It implements Java Serializable,
 * so writing it out also serializes each referenced entity, list element and nested object, and
 * any of those that is not Serializable makes serialization fail at runtime.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences

import com.app.tripitacaandroidapplication.network.data.local.entities.ExperienceTypeDtoEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.ItineraryDtoEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OfferHotelEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OfferLocationEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OfferPointEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.UserDetailsEntity
import java.io.Serializable

/**
 * Only _id is required. Defaults apply only when a constructor call omits the argument: prices
 * becomes an empty list, groupSize becomes 1, and hotel, transportDetails and coverPhoto become
 * null. Generated equals, hashCode and copy cover every property, and lists are compared by
 * content.
 */
data class ExperiencesResultDto(
    val __v: Int?,
    val _id: String,
    val checkInDate: String?,
    val checkOutDate: String?,
    val city: String?,
    val created: String?,
    val description: String?,
    val discountGroup: List<DiscountGroupBodyDtoEntity>?,
    val duration: Int?,
    val endTime: String?,
    val hotel: OfferHotelEntity? = null,
    val language: String?,
    val location: OfferLocationEntity?,
    val minimumAge: Int?,
    val photos: List<String>?,
    val point: OfferPointEntity?,
    val prices: List<ExperiencesPriceDtoEntity>? = listOf(),
    val startTime: String?,
    val status: String?,
    val timeStamp: Long?,
    val title: String?,
    val type: ExperienceTypeDtoEntity?,
    val user: UserDetailsEntity?,
    val tags: List<String>?,
    val exclusions: List<String>?,
    val inclusions: List<String>?,
    val mealType: String?,
    val video: String?,
    val itinerary: List<ItineraryDtoEntity>?,
    val isRecurring: Boolean?,
    val hasAccomodation: Boolean?,
    val accomodationPhotos: List<String>?,
    val guests: Int?,
    val transportDetails: TransportDetailsDtoEntity? = null,
    val coverPhoto: String? = null,
    val isWishlisted: Boolean?,
    val classType: String?,
    val groupSize: Int? = 1,
    val rating: Double?,
    val noOfRates: Int?,
) : Serializable
