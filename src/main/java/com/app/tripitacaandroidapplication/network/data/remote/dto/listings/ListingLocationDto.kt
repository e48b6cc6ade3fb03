/*
 * Java-serializable listing address and coordinates; text fields default to null, while lat and
 * lng default to 0.0.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.listings

import java.io.Serializable

data class ListingLocationDto(
    val city: String? = null,
    val country: String? = null,
    val lat: Double? = 0.0,
    val lng: Double? = 0.0,
    val name: String? = null,
    val street: String? = null
) : Serializable
