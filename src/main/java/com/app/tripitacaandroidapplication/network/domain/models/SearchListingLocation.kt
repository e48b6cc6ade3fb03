/*
 * Java-serializable value holding a location name, an integer radius and a list of doubles called
 * range.
 */
package com.app.tripitacaandroidapplication.network.domain.models

import java.io.Serializable

data class SearchListingLocation(
    val name: String,
    val radius: Int,
    val range: List<Double>
): Serializable
