/*
 * Java-serializable point whose coordinates default to a two-element zero list.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.listings

import java.io.Serializable

data class ListingPointDto(
    val coordinates: List<Double>? = listOf(0.0, 0.0),
    val type: String? = null
) : Serializable
