/*
 * Named place with required latitude and longitude; city, street, country and state may be null.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host

import java.io.Serializable

data class OfferLocationDto(
    val lat: Double,
    val lng: Double,
    val name: String,
    val city: String?,
    val street: String?,
    val country: String?,
    val state: String?
) : Serializable
