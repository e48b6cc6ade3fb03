/*
 * Holds one experience record with its dates, place, prices, media, itinerary, host and wishlist
 * flag, as a single Kotlin data class. It implements Java Serializable, so writing an instance
 * also writes each non-null nested value, and any of those values that is not itself Serializable
 * makes the write fail with NotSerializableException.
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
 * Only _id is non-nullable. prices defaults to an empty list when the argument is omitted, yet its
 * type still admits null, so readers must handle both empty and null; hotel, transportDetails and
 * coverPhoto default to null.
 */
data class ExperiencesResponseJson(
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
    val prices: List<ExperiencesPriceDtoEntity>? = emptyList(),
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
    val coverPhoto: String? =  null,
    val rating: Double?,
    val isWishlisted: Boolean? ,
): Serializable
