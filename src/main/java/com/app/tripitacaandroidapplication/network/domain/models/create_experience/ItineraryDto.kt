/*
 * Describes an itinerary as a title plus its sections, both defaulting to empty so one can be
 * built with no arguments.
 */
package com.app.tripitacaandroidapplication.network.domain.models.create_experience

import java.io.Serializable

data class ItineraryDto(
    val title: String = "",
    val sections: List<SectionDto> = arrayListOf()
) : Serializable
