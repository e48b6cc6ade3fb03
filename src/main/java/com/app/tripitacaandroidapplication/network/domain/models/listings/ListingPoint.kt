package com.app.tripitacaandroidapplication.network.domain.models.listings

import java.io.Serializable

/**
 * Omitting coordinates gives a two-element list of 0.0, and type defaults to null.
 */
data class ListingPoint(
    val coordinates: List<Double>? = listOf(0.0, 0.0),
    val type: String? = null
) : Serializable
