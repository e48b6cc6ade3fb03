/*
 * Holds an age group and its minimum age; either may be null.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.dayTrip

data class DayTripTypeDto(
    val ageGroup: String?,
    val minAge: Int?
)
