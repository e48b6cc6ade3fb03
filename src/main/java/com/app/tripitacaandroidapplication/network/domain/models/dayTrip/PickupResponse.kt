/*
 * Describes a pickup point by name and latitude/longitude coordinates, all nullable.
 */
package com.app.tripitacaandroidapplication.network.domain.models.dayTrip

import java.io.Serializable

data class PickupResponse(
    val lat: Double?,
    val lng: Double?,
    val name: String?
) : Serializable
