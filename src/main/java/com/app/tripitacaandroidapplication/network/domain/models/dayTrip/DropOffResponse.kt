/*
 * Holds a named point given as latitude and longitude Doubles, each of which may be null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.dayTrip

import java.io.Serializable

data class DropOffResponse(
    val lat: Double?,
    val lng: Double?,
    val name: String?
) : Serializable
