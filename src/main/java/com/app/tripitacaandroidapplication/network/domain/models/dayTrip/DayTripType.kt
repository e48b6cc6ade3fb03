/*
 * Holds an age-group label and its minimum age, either of which may be absent.
 */
package com.app.tripitacaandroidapplication.network.domain.models.dayTrip

import java.io.Serializable

data class DayTripType(
    val ageGroup: String?,
    val minAge: Int?
) : Serializable
