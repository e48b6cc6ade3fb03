/*
 * Describes a Serializable pickup place by address strings and coordinates, where omitted values
 * default to empty strings and 0.0 rather than null.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences

import java.io.Serializable

data class ExperiencePickupDtoEntity(
    val city: String? = "",
    val country: String? = "",
    val lat: Double? = 0.0,
    val lng: Double? = 0.0,
    val name: String? = "",
    val street: String? = ""
) : Serializable
