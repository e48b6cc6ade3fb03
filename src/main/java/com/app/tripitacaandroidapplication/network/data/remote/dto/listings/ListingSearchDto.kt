/*
 * Holds search parameters with no defaults, so callers must pass all four values, even when null.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.listings

data class ListingSearchDto(
    val guests: Int?,
    val checkin: String?,
    val checkout: String?,
    val location: RecentSearchLocationDto?
)
