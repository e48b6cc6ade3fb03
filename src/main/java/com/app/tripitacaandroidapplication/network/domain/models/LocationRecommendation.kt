/*
 * Holds a place's name, address parts and coordinates; every field is nullable.
 */
package com.app.tripitacaandroidapplication.network.domain.models

data class LocationRecommendation(
    val city: String?,
    val country: String?,
    val lat: Double?,
    val lng: Double?,
    val name: String?,
    val state: String?,
    val street: String?
)
