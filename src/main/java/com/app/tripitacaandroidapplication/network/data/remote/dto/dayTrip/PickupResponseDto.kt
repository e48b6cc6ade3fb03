/*
 * Holds one pickup point as a named coordinate, with every field nullable.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.dayTrip

data class PickupResponseDto(
    val lat: Double?,
    val lng: Double?,
    val name: String?
)
