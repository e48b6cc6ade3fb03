/*
 * Ties one listing id to its previous and next page keys, both nullable.
 */
package com.app.tripitacaandroidapplication.network.data.local.keys

data class ListingKeys(
    val listingId: String,
    val prevKey: Int?,
    val nextKey: Int?
)
