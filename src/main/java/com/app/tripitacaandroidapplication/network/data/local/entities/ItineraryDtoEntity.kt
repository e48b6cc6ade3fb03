/*
 * A titled itinerary made of sections, marked java.io.Serializable.
 */
package com.app.tripitacaandroidapplication.network.data.local.entities

import java.io.Serializable

data class ItineraryDtoEntity(
    val sections: List<SectionDtoEntity>,
    val title: String
) : Serializable
