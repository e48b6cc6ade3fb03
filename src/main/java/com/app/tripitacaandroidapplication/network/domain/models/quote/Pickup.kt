/*
 * Holds location details where most fields are Any?, so readers must type-check them; coordinates
 * are nullable Doubles.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class Pickup(
    val address: Any?,
    val altitude: Any?,
    val checkPickup: CheckPickup?,
    val description: String?,
    val image: Any?,
    val latitude: Double?,
    val longitude: Double?,
    val number: Any?,
    val pickupId: Any?,
    val stopName: Any?,
    val town: Any?,
    val zip: Any?
)
