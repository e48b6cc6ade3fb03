/*
 * Holds a point as an optional coordinate list and an optional type string.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host

import java.io.Serializable

data class OfferPointDto(
    val coordinates: List<Double>?,
    val type: String?
) : Serializable
