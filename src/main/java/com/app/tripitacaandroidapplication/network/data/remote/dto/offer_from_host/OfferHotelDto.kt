/*
 * Holds one hotel offer from a host as Gson decodes it from JSON. Plain fields take their keys
 * from the property names, and nested objects map to other offer DTOs. Every property except __v
 * and _id is nullable, so callers must handle missing values.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host

import java.io.Serializable

import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.GroupedAmenitiesDto
import com.google.gson.annotations.SerializedName

/**
 * Serializable lets the whole offer be written out as one object, but that works only if each
 * nested DTO is also Serializable. Gson does not call this constructor, so a missing isWishlisted
 * or coverPhoto arrives as null rather than its default.
 */
data class OfferHotelDto(
    val __v:Int,
    val _id:String,
    val amenities: List<String>?,
    val bookedDates: List<String>?,
    val bookings: Int?,
    val business: String?,
    val cancellationPolicy: String?,
    val created: String?,
    val description: String?,
    @SerializedName("details")
    val details: OffersDetailsDto?,
    @SerializedName("emergencyBooking")
    val emergencyBooking: EmergencyBookingDto?,
    @SerializedName("location")
    val location: OfferLocationDto?,
    val name: String?,
    val noOfRates: Int?,
    val photos: List<String>?,
    @SerializedName("point")
    val point:OfferPointDto?,
    @SerializedName("price")
    val price: OfferPriceDto?,
    val rating: Double?,
    val recommendations: Int?,
    val reviews: List<String>?,
    @SerializedName("rules")
    val rules:OfferRulesDto?,
    val space: String?,
    val status: String?,
    val tags: List<String>?,
    val timeStamp: Long?,
    val type: String?,
    val uniqueType: String?,
    val user: String?,
    val video: String?,
    val isWishlisted:Boolean?=false,
    val coverPhoto:String?=null,
    val groupedAmenities:List<GroupedAmenitiesDto>?
) : Serializable
