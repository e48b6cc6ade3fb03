/*
 * Holds one listing record with its nested price, location, rule, room and review objects, nearly
 * all of them nullable. Implementing Serializable lets the whole record be written with Java
 * serialization, which throws if any non-null nested object isn't Serializable itself.
 */
package com.app.tripitacaandroidapplication.network.domain.models.listings

import java.io.Serializable

/**
 * Only _id is required and non-null. The defaults apply only when an argument is omitted, so an
 * explicit null still yields null. Several lists default to empty, while boards and rooms default
 * to null.
 */
data class ListingsResult(

    val _id: String,
    val amenities: List<String>?,
    val bookedDates: List<String>? = emptyList(),
    val bookings: Int?,
    val cancellationPolicy: String?,
    val created: String?,
    val description: String? = "",
    val details: ListingDetails?,
    val emergencyBooking: ListingEmergencyBooking?,
    val location: ListingLocation?,
    val name: String?,
    val noOfRates: Int?,
    val photos: List<String>? = emptyList(),
    val point: ListingPoint?,
    val price: ListingsPrice?,
    val rating: Double?,
    val recommendations: Int?,
    val reviews: List<String>? = emptyList(),
    val rules: ListingRules?,
    val space: String?,
    val status: String?,
    val tags: List<String>? = emptyList(),
    val timeStamp: Long?,
    val type: String?, val uniqueType: String?, val video: String?,
    val traveller_reviews: List<ListingTravellerReviews>?,
    val isWishlisted : Boolean?,
    val coverPhoto: String? = null,
    val boards: List<Board>? = null,
    val rooms: List<Room>? = null,
    val hotel_photos: List<HotelPhoto>?,
    val source: String?,
     val currency: String?,
     val minRate: Double?,
     val maxRate: Double?,
    val business : String?
) : Serializable{

}
