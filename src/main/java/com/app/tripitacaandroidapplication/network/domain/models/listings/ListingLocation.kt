/*
 * Holds address text and coordinates for a listing.
 */
package com.app.tripitacaandroidapplication.network.domain.models.listings

import java.io.Serializable

data class ListingLocation(
    val city: String? = "",
    val country: String? = "",
    val lat: Double? = 0.0,
    val lng: Double? = 0.0,
    val name: String? = "",
    val street: String? = ""
) : Serializable
