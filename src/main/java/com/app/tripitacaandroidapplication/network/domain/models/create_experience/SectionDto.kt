/*
 * Describes one itinerary section: title and description default to empty strings, from and to
 * default to null, and isByHour defaults to false.
 */
package com.app.tripitacaandroidapplication.network.domain.models.create_experience

import java.io.Serializable

data class SectionDto(
    val title: String? = "",
    val description: String? = "",
    val from: String? = null,
    val to: String? = null,
    val isByHour: Boolean? = false,
) : Serializable
