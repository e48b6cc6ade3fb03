/*
 * Holds one listing result as an immutable data class in which every property is nullable, so any
 * value can be absent. It implements Java Serializable so an instance can be written out together
 * with all the objects it references.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.listings

import java.io.Serializable

/**
 * When a caller omits them, bookedDates, photos, reviews and tags default to an empty list,
 * description to an empty string, and coverPhoto, boards and rooms to null. Each nested Dto is
 * serialized with this object, so each one must also implement Serializable or writing fails with
 * NotSerializableException.
 */
data class HotelsResultDto(
    val amenities: List<String>?,
    val bookedDates: List<String>? = emptyList(),
    val bookings: Int?,
    val cancellationPolicy: String?,
    val created: String?,
    val description: String? = "",
    val details: ListingDetailsDto?,
    val emergencyBooking: ListingEmergencyBookingDto?,
    val location: ListingLocationDto?,
    val name: String?,
    val noOfRates: Int?,
    val photos: List<String>? = emptyList(),
    val point: ListingPointDto?,
    val price: ListingsPriceDto?,
    val rating: Double?,
    val recommendations: Int?,
    val reviews: List<String>? = emptyList(),
    val rules: ListingRulesDto?,
    val space: String?,
    val status: String?,
    val tags: List<String>? = emptyList(),
    val timeStamp: Long?,
    val type: String?,
    val uniqueType: String?,
    val user: ListingUserDto?,
    val video: String?,
    val traveller_reviews : List<TravellerReviewsDto>?,
    val isWishlisted: Boolean?,
    val coverPhoto: String? = null,
    val boards: List<BoardsDto>? = null,
    val rooms: List<RoomsDto>? = null,
    val hotel_photos : List<HotelPhotoDto>?,
    val source : String?,
    val currency : String?,
    val minRate: Double?,
    val maxRate: Double?,
    val business : String?,
): Serializable
