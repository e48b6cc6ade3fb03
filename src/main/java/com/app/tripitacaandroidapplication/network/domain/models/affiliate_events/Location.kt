/*
 * Coordinates and place name of an affiliate event, each nullable.
 */
package com.app.tripitacaandroidapplication.network.domain.models.affiliate_events

data class Location(
    val lat: Double?,
    val lng: Double?,
    val name: String?
)
