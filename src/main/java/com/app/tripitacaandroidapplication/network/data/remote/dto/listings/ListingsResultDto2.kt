/*
 * Holds one listing record as decoded from a remote response and converts it into the domain model
 * ListingsResult2. The data class only carries values, and the companion's mapper copies them
 * field by field. Nested DTOs and DTO lists go through their own converters. Nothing is shared or
 * mutated, so no call order matters.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.listings

import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.GroupedAmenitiesDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingDetails
import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingEmergencyBooking
import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingLocation
import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingPoint
import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingRules
import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingUser
import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingsPrice
import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingsResult2
import unnamed.toListingDetails
import unnamed.toListingEmergencyBooking
import unnamed.toListingLocation
import unnamed.toListingPoint
import unnamed.toListingRules
import unnamed.toListingTravellerReviews
import unnamed.toListingUser
import unnamed.toListingsPrice

import java.io.Serializable

/**
 * Every field except _id is nullable, so a missing value stays representable. Some list fields
 * default to an empty list and some to null, so an omitted constructor argument yields different
 * values depending on the field. Fields with no default must be passed explicitly. Because the
 * class is java.io.Serializable, Java serialization throws at runtime if any non-null nested value
 * isn't serializable.
 */
data class ListingsResultDto2 (
    val _id : String,
    val amenities: List<String>? = null,
    val bookedDates: List<String>? = listOf(),
    val bookings : Int?,
    val cancellationPolicy: String? = null,
    val description: String? = null,
    val details: ListingDetailsDto?,
    val emergencyBooking: ListingEmergencyBookingDto?,
    val location: ListingLocationDto?,
    val name : String?,
    val noOfRates : Int?,
    val photos: List<String>? = listOf(),
    val point: ListingPointDto?,
    val price: ListingsPriceDto?,
    val rating : Double?,
    val recommendations : Int?,
    val reviews: List<String>? = listOf(),
    val rules: ListingRulesDto?,

    val space : String?,
    val status : String?,
    val tags: List<String>? = listOf(),
    val timeStamp : Long?,
    val type : String?,
    val uniqueType : String?,
    val user: ListingUserDto?,
    val video : String?,
    val traveller_reviews : List<TravellerReviewsDto>?,
    val isWishlisted: Boolean?,

    val coverPhoto: String? = null,
    val boards: List<BoardsDto>? = null,
    val rooms: List<RoomsDto>? = null,
    val hotel_photos: List<HotelPhotoDto>?,
    val source: String?,
    val currency: String?,
    val minRate: Double?,
    val maxRate: Double?,
    val business: String?,
    val groupedAmenities: List<GroupedAmenitiesDto>?
) : Serializable
{
    companion object {
        /**
         * Scalar fields and plain string lists are passed through unchanged. Each nested object is
         * converted only when present through a safe call, so null stays null. Each DTO list is
         * mapped element by element, so an empty list yields an empty list and a null list stays
         * null.
         */
        internal fun ListingsResultDto2.toDomain() = ListingsResult2(
            _id = _id,
            amenities = amenities,
            bookings = bookings,
            cancellationPolicy = cancellationPolicy,
            description = description,
            details = details?.toListingDetails(),
            emergencyBooking = emergencyBooking?.toListingEmergencyBooking(),
            location = location?.toListingLocation(),
            name = name,
            noOfRates = noOfRates,
            photos = photos,
            point = point?.toListingPoint(),
            price = price?.toListingsPrice(),
            rating = rating,
            recommendations = recommendations,
            reviews = reviews,
            rules = rules?.toListingRules(),
            space = space,
            status = status,
            tags = tags,
            timeStamp = timeStamp,
            type = type,
            uniqueType = uniqueType,
            user = user?.toListingUser(),
            video = video,
            traveller_reviews = traveller_reviews?.map { it.toListingTravellerReviews() } ,
            isWishlisted = isWishlisted,

            coverPhoto = coverPhoto,
            boards = boards?.map { it.toDomain() },
            rooms = rooms?.map { it.toDomain() },
            hotel_photos = hotel_photos?.map { it.toDomain() },
            source = source,
            currency = currency,
            minRate = minRate,
            maxRate = maxRate,
            business = business,
            groupedAmenities = groupedAmenities?.map { it.toDomain() }
        )
    }
}
