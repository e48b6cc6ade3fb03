/*
 * Converts ListingDetails to ListingDetailsDto; every field is passed explicitly, so the DTO's
 * zero defaults don't replace a null.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.listings

import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingDetails

internal fun ListingDetails.toDto(): ListingDetailsDto =
    ListingDetailsDto(
        bath = bath,
        bedroom = bedroom,
        beds = beds,
        guests = guests
    )
