/*
 * Coordinates default to 0.0 and names to empty strings; the four address fields also accept null.
 */
package com.app.tripitacaandroidapplication.network.data.local.entities

import java.io.Serializable

data class OfferLocationEntity(
    val lat: Double = 0.0,
    val lng: Double = 0.0,
    val name: String = "",
    val city: String? = "",
    val street: String? = "",
    val country: String? = "",
    val state: String? = "",
) : Serializable
