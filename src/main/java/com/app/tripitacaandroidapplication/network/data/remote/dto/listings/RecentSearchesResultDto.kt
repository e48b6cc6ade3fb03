/*
 * Holds one stored recent search: its id, search criteria, type, timestamp and user.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.listings

data class RecentSearchesResultDto(
    val _id: String?,
    val search: ListingSearchDto?,
    val searchType: String?,
    val timeStamp: Long?,
    val user: String?
)
