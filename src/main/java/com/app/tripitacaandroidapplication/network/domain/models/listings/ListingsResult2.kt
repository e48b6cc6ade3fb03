/*
 * Holds one listing record as a value with read-only properties: an identifier plus optional
 * pricing, location, media, reviews, rooms and owner data, each nested part typed by its own model
 * class.
 */
package com.app.tripitacaandroidapplication.network.domain.models.listings

/**
 * Only _id is required and non-null, and every other property may be null, so readers must handle
 * null. Callers may omit bookedDates, photos, reviews and tags (empty lists), description (empty
 * string), and coverPhoto, boards and rooms (null). Every other property must be passed, even if
 * null. The generated equals, hashCode and copy cover all properties.
 */
data class ListingsResult2(
    val _id: String,
    val amenities: List<String>?,
    val bookedDates: List<String>? = emptyList(),
    val bookings: Int?,
    val cancellationPolicy: String?,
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
    val type: String?,
    val uniqueType: String?,
    val user: ListingUser?,
    val video: String?,
    val traveller_reviews: List<ListingTravellerReviews>?,
    val isWishlisted: Boolean?,
    val coverPhoto:String? = null,
    val boards:List<Board>? = null,
    val rooms:List<Room>? = null,
    val hotel_photos:List<HotelPhoto>?,
    val source:String?,
    val currency:String?,
    val minRate:Double?,
    val maxRate:Double?,
    val business: String?,
    val groupedAmenities: List<GroupedAmenities>?
)
