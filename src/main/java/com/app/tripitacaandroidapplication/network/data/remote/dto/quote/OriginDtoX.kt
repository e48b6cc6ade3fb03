/*
 * Holds a place name and its nullable latitude and longitude.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

data class OriginDtoX(
    val latitude: Double?,
    val longitude: Double?,
    val name: String?
)
