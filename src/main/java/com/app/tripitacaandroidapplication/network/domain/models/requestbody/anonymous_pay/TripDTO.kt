/*
 * Bundles check-in date, event and type as strings with a Ticket list, units and a self-notify
 * flag.
 */
package com.app.tripitacaandroidapplication.network.domain.models.requestbody.anonymous_pay

data class TripDTO(
    val checkInDate: String,
    val event: String,
    val notifySelf: Boolean,
    val tickets: List<Ticket>,
    val type: String,
    val units: Int
)
