package com.app.tripitacaandroidapplication.network.data.remote.dto.wish_list

import com.app.tripitacaandroidapplication.network.data.local.entities.ExperienceTypeDtoEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.ItineraryDtoEntity
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.DiscountGroupBodyDtoEntity
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.ExperiencesPriceDtoEntity
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.TransportDetailsDtoEntity
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OfferLocationDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OfferPointDto

/*
This DTO holds a single wishlisted experience
 */
data class WishListedExperienceDto(
    val __v: Int?,
    val _id: String?,
    val accomodationPhotos: List<String?>?,
    val city: String?,
    val created: String?,
    val description: String?,
    val discountGroups: List<DiscountGroupBodyDtoEntity?>?,
    val duration: Int?,
    val endTime: String?,
    val exclusions: List<String?>?,
    val guests: Int?,
    val hasAccomodation: Boolean?,
    val hotel: String?,
    val inclusions: List<String?>?,
    val isRecurring: Boolean?,
    val itinerary: List<ItineraryDtoEntity?>?,
    val language: String?,
    val location: OfferLocationDto?,
    val mealType: String?,
    val minimumAge: Int?,
    val noOfRates: Int?,
    val photos: List<String?>?,
    val point: OfferPointDto?,
    val prices: List<ExperiencesPriceDtoEntity?>?,
    val rating: Double?,
    val startTime: String?,
    val status: String?,
    val tags: List<String?>?,
    val timeStamp: Long?,
    val title: String?,
    val transportDetails: TransportDetailsDtoEntity?,
    val type: ExperienceTypeDtoEntity?,
    val user: String?
)
