/*
 * Holds one quote destination as immutable data; every field is nullable, so absent values stay
 * null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

/**
 * The end date and time stay unparsed strings, and location and origin are nested objects.
 */
data class Destination(
    val code: String?,
    val name: String?,
    val latitude: Double?,
    val longitude: Double?,
    val activities: String?,
    val endDate: String?,
    val location: Location?,
    val mealPlan: String?,
    val origin: Origin?,
    val provideTransfers: Boolean?,
    val transportType: String?,
    val tripType: String?,
    val time: String?
)
