/*
 * Holds one hotel offer as an immutable value; Serializable lets an instance, with its nested
 * entities and lists, be written through Java serialization.
 */
package com.app.tripitacaandroidapplication.network.data.local.entities

import com.app.tripitacaandroidapplication.network.domain.models.listings.GroupedAmenities
import java.io.Serializable

/**
 * Only __v and _id are non-null, and no parameter has a default, so every argument must be given;
 * any nested object whose class is not Serializable makes writing fail with
 * NotSerializableException.
 */
data class OfferHotelEntity(
    val __v: Int,
    val _id: String,
    val amenities: List<String>?,
    val bookedDates: List<String>?,
    val bookings: Int?,
    val business: String?,
    val cancellationPolicy: String?,
    val created: String?,
    val description: String?,
    val details: OffersDetailsEntity?,
    val emergencyBooking: EmergencyBookingEntity?,
    val location: OfferLocationEntity?,
    val name: String?,
    val noOfRates: Int?,
    val photos: List<String>?,
    val point: OfferPointEntity?,
    val price: OfferPriceEntity?,
    val rating: Double?,
    val recommendations: Int?,
    val reviews: List<String>? ,
    val rules: OfferRulesEntity?,
    val space: String?,
    val status: String?,
    val tags: List<String>?,
    val timeStamp: Long?,
    val type: String?,
    val uniqueType: String?,
    val user: String?,
    val video: String?,
    val groupedAmenities: List<GroupedAmenities>?
) : Serializable
