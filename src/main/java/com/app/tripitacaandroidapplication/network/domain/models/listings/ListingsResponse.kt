/*
 * Models a listings reply: a count, the results list read from the JSON key results, and optional
 * recent searches.
 */
package com.app.tripitacaandroidapplication.network.domain.models.listings

import com.google.gson.annotations.SerializedName

data class ListingsResponse(
    val count: Int,
    @SerializedName("results")
    val results: List<ListingsResult> = emptyList(),
    val recentSearches: List<RecentSearchesResult>?
)
