/*
 * Pairs one hotel listing with a user's details in one value.
 */
package com.app.tripitacaandroidapplication.network.domain.models.upload_listing

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

data class UploadListingInfo(
    val hotel: UploadListingHotel,
    val user: UserDetails
)
