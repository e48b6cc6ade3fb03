/*
 * Describes one transfer offer: origin, destination, vehicle, luggage, passenger bounds, photo
 * list, and nested Order and Price objects. Every field is nullable, so each read needs a null
 * check.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class Transfer(
    val aggregatorId: String?,
    val categoryName: String?,
    val description: String?,
    val destination: String?,
    val luggage: String?,
    val maxPassengers: Int?,
    val minPassengers: Int?,
    val order: Order?,
    val origin: String?,
    val photos: List<String>?,
    val price: Price?,
    val vehicleType: String?
)
