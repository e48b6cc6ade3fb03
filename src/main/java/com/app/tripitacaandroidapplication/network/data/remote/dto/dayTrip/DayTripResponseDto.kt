/*
 * Wraps a count together with a results list; both may be null.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.dayTrip

data class DayTripResponseDto(
    val count: Int?,
    val results: List<GetDayTripResponseDto>?
)
