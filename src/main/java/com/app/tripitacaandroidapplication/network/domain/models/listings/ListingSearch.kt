/*
 * Holds search input: guest count, check-in/out strings and a location, each nullable.
 */
package com.app.tripitacaandroidapplication.network.domain.models.listings

data class ListingSearch(
    val guests: Int?,
    val checkin: String?,
    val checkout: String?,
    val location: RecentSearchLocation?
)
