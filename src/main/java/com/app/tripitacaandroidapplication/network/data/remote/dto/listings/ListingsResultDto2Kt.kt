/*
 * Converts the two domain listing models into their DTO classes, one field at a time. Plain values
 * and plain lists pass through unchanged. Nested objects, and lists of nested objects, go through
 * their own toDto functions. A null nested value or list stays null through the safe calls and
 * does not throw. The with block brings GroupedAmenitiesDto into scope as a receiver, so that the
 * toDto defined inside it resolves for each element.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.listings

import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingsResult
import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingsResult2

// The third constructor parameter is left at its default, so the rest are passed by name.
fun ListingsResult2.toDto() = ListingsResultDto2(
    _id,
    amenities,
    bookings = bookings,
    cancellationPolicy = cancellationPolicy,
    description = description,
    details = details?.toDto(),
    emergencyBooking = emergencyBooking?.toDto(),
    location = location?.toDto(),
    name = name,
    noOfRates = noOfRates,
    photos = photos,
    point = point?.toDto(),
    price = price?.toDto(),
    rating = rating,
    recommendations = recommendations,
    reviews = reviews,
    rules = rules?.toDto(),
    space = space,
    status = status,
    tags = tags,
    timeStamp = timeStamp,
    type = type, uniqueType = uniqueType,
    user = user?.toDto(),
    video = video,
    traveller_reviews = traveller_reviews?.map { n -> n.toDto() },
    isWishlisted = isWishlisted,
    coverPhoto = coverPhoto,
    boards = boards?.map { it.toDto() },
    rooms = rooms?.map { it.toDto() },
    hotel_photos = hotel_photos?.map { it.toDto() },
    source = source,
    currency = currency, minRate = minRate, maxRate = maxRate, business = business,
    groupedAmenities = groupedAmenities?.map { with(GroupedAmenitiesDto) { it.toDto() } })

/**
 * Same mapping for ListingsResult, with these differences: it passes created but not user or
 * groupedAmenities. Any ListingsResultDto constructor parameter not named here must have a default
 * value, or this call would not compile.
 */
fun ListingsResult.toDto() = ListingsResultDto(
    _id,
    amenities,
    bookings = bookings,
    cancellationPolicy = cancellationPolicy,
    created = created,
    description = description,
    details = details?.toDto(),
    emergencyBooking = emergencyBooking?.toDto(),
    location = location?.toDto(),
    name = name,
    noOfRates = noOfRates,
    photos = photos,
    point = point?.toDto(),
    price = price?.toDto(),
    rating = rating,
    recommendations = recommendations,
    reviews = reviews,
    rules = rules?.toDto(),
    space = space,
    status = status,
    tags = tags,
    timeStamp = timeStamp,
    type = type, uniqueType = uniqueType,
    video = video,
    traveller_reviews = traveller_reviews?.map { n -> n.toDto() },
    isWishlisted = isWishlisted,
    coverPhoto = coverPhoto,
    boards = boards?.map { it.toDto() },
    rooms = rooms?.map { it.toDto() },
    hotel_photos = hotel_photos?.map { it.toDto() },
    source = source,
    currency = currency, minRate = minRate, maxRate = maxRate, business = business
)
