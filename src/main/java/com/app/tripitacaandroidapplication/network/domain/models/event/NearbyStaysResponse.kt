/*
 * Pairs one event with nearby listings; the event, the list and each item may be null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.event

import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingsResult2

data class NearbyStaysResponse(
    val event: GetEventsResponse?,
    val nearbyListings: List<ListingsResult2?>?
)
