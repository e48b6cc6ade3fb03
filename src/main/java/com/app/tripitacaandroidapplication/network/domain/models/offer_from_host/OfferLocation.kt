/*
 * Holds an offer's optional coordinates and address fields; each defaults to null, so any can be
 * left out.
 */
package com.app.tripitacaandroidapplication.network.domain.models.offer_from_host

import java.io.Serializable

data class OfferLocation(
    val lat: Double? = null,
    val lng: Double? = null,
    val name: String? = null,
    val city: String? = null,
    val street: String? = null,
    val country: String? = null
) : Serializable
