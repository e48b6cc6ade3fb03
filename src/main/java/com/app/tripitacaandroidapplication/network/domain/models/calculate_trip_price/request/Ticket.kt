/*
 * A named ticket entry with its Price and number of units.
 */
package com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_price.request

data class Ticket(
    val price: Price,
    val ticketName: String,
    val units: Int
)
