package com.app.tripitacaandroidapplication.network.data.remote.dto.dayTrip

/**
 * How guests of a day trip or a package get there: who to contact, where they are picked up and
 * dropped off, and by what transport.
 */
data class TransportDetailsResponseDto(
    val contact: ContactResponseDto?,
    val dropOff: DropOffResponseDto?,
    val information: String?,
    val pickup: PickupResponseDto?,
    val transportType: String?,
    val type: String?
)
