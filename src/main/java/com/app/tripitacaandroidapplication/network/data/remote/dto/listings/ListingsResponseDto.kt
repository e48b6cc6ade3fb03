/*
 * Listings response: Gson reads results from the "results" key, and results and recentSearches
 * default to empty lists.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.listings

import com.google.gson.annotations.SerializedName

data class ListingsResponseDto(
    val count: Int? = null,
    @SerializedName("results")
    val results: List<ListingsResultDto> = listOf(),
    val recentSearches: List<RecentSearchesResultDto>? =listOf(),
)
