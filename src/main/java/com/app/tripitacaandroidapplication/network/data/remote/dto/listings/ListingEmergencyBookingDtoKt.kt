/*
 * Converts ListingEmergencyBooking to ListingEmergencyBookingDto, copying all four fields by name,
 * so the false defaults on the flags are never used here.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.listings

import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingEmergencyBooking

internal fun ListingEmergencyBooking.toDto(): ListingEmergencyBookingDto =
    ListingEmergencyBookingDto(
        bookable = bookable,
        discountPercentage = discountPercentage,
        selfCheckin = selfCheckin,
        descripition = descripition
    )
