/*
 * Holds a pickup point read from a remote quote response and copies it field by field into the
 * domain Pickup, converting the nested check-pickup object through its own mapper.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.Pickup

data class PickupDto(
    val address: Any?,
    val altitude: Any?,
    val checkPickup: CheckPickupDto?,
    val description: String?,
    val image: Any?,
    val latitude: Double?,
    val longitude: Double?,
    val number: Any?,
    val pickupId: Any?,
    val stopName: Any?,
    val town: Any?,
    val zip: Any?
) {
    companion object {
        /**
         * The mapper sits in the companion, so callers reach it with with(PickupDto); a null
         * checkPickup stays null and is not mapped.
         */
        fun PickupDto.toDomain() = Pickup(
            address = address,
            altitude = altitude,
            checkPickup = checkPickup?.let { with(CheckPickupDto) { it.toDomain() } },
            description = description,
            image = image,
            latitude = latitude,
            longitude = longitude,
            number = number,
            pickupId = pickupId,
            stopName = stopName,
            town = town,
            zip = zip
        )
    }
}
