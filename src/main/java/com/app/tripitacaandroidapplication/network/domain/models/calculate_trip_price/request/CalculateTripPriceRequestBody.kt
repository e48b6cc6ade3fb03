/*
 * Request data for a trip price calculation; notifySelf defaults to false and discountCode to
 * null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_price.request

data class CalculateTripPriceRequestBody(
    val checkInDate: String?,
    val event: String,
    val notifySelf: Boolean = false,
    val tickets: List<Ticket>,
    val type: String,
    val user: String,
    val discountCode : String? = null
)
