/*
 * Pairs an origin Location with a Destination; either may be null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class Itinerary(
    val destination: Destination?,
    val origin: Location?
)
