/*
 * Holds one listing record as a data class, with nested DTOs for details, location, price, rules,
 * reviews, boards, rooms and hotel photos. Only the id is required; every other property is
 * nullable, so readers must null-check each one.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.listings

import java.io.Serializable

/**
 * Defaults differ: bookedDates, photos, reviews and tags start as empty lists, while amenities,
 * boards, rooms, description, cancellationPolicy and coverPhoto start as null. Java serialization
 * of an instance succeeds only if each non-null nested DTO is also Serializable.
 */
data class ListingsResultDto (
    val _id: String,
    val amenities:  List<String>? = null,
    val bookedDates:  List<String>? = listOf(),
    val bookings: Int?,
    val cancellationPolicy: String?= null,
    val created: String?,
    val description: String? = null,
    val details: ListingDetailsDto?,
    val emergencyBooking: ListingEmergencyBookingDto?,
    val location: ListingLocationDto?,
    val name: String?,
    val noOfRates: Int?,
    val photos: List<String>? = listOf(),
    val point: ListingPointDto?,
    val price: ListingsPriceDto?,
    val rating: Double?,
    val recommendations: Int?,
    val reviews:  List<String>  ? = listOf(),
    val rules: ListingRulesDto?,
    val space: String?,
    val status: String?,
    val tags:  List<String>? = listOf(),
    val timeStamp: Long?,
    val type: String?,
    val uniqueType: String?,
    val video: String?,
    val traveller_reviews: List<TravellerReviewsDto>?,
    val isWishlisted : Boolean?,
    val coverPhoto : String? = null,
    val boards: List<BoardsDto>? = null,
    val rooms: List<RoomsDto>? = null,
    val hotel_photos: List<HotelPhotoDto>?,
    val source: String?,
    val currency: String?,
    val minRate: Double?,
    val maxRate: Double?,
    val business: String?
): Serializable
