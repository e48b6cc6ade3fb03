/*
 * Pairs a nullable list of amenity strings with a nullable title.
 */
package com.app.tripitacaandroidapplication.network.domain.models.listings

import java.io.Serializable

data class GroupedAmenities(
    val amenities: List<String>?,
    val title: String?
) : Serializable
