/*
 * Holds a drop-off point's name with its lat and lng values, each nullable.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.dayTrip

data class DropOffResponseDto(
    val lat: Double?,
    val lng: Double?,
    val name: String?
)
