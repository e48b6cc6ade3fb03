/*
 * Turns the domain review model into TravellerReviewsDto, copying each field straight across and
 * converting nested users with their own toDto.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.listings

import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingTravellerReviews
import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingUser

/**
 * Arguments are positional, so their order must match the constructor; __v is always null; a null
 * user stays null and an empty list stays empty.
 */
fun ListingTravellerReviews.toDto() = TravellerReviewsDto(
    null, _id, accomodativeState, ammenities, checkIn, cleanState, cleanliness, comfortabilityState, communication,
    created, descriptionAccuracy, equippedState, hotel, location, locationAccuracy, offerDelivery, overallRating,
    publicReview, status, timeStamp, trip, user?.map(ListingUser::toDto)
)
