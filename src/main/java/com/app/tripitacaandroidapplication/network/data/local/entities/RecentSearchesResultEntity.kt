/*
 * Holds one recent search: a required id, an optional ListingSearchEntity, its type, a Long
 * timestamp and a user string.
 */
package com.app.tripitacaandroidapplication.network.data.local.entities

data class RecentSearchesResultEntity(
    val _id: String,
    val search: ListingSearchEntity?,
    val searchType: String?,
    val timeStamp: Long?,
    val user: String?
)
