/*
 * Holds one stored search: its ListingSearch, search type string, timestamp, user and identifier.
 */
package com.app.tripitacaandroidapplication.network.domain.models.listings

data class RecentSearchesResult(
    val _id: String?,
    val search: ListingSearch?,
    val searchType: String?,
    val timeStamp: Long?,
    val user: String?
)
