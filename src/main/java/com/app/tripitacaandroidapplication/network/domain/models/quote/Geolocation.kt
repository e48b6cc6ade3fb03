/*
 * Holds a latitude and longitude pair as nullable doubles, and either one may be missing.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class Geolocation(
    val latitude: Double?,
    val longitude: Double?
)
