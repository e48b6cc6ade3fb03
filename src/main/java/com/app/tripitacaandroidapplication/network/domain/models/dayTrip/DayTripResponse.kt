/*
 * Wraps a count and a list whose elements may themselves be null. Unlike its sibling models, it is
 * not Serializable.
 */
package com.app.tripitacaandroidapplication.network.domain.models.dayTrip

data class DayTripResponse(
    val count: Int?,
    val results: List<GetDayTripResponse?>?
)
