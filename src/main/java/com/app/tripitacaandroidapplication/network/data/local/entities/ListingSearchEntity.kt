/*
 * Search criteria: guest count, check-in/out strings and location, each possibly null.
 */
package com.app.tripitacaandroidapplication.network.data.local.entities

data class ListingSearchEntity(
    val guests: Int?,
    val checkin: String?,
    val checkout: String?,
    val location: RecentSearchLocationEntity?
)
