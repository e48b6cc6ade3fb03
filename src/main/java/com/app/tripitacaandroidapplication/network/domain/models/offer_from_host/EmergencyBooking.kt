/*
 * Holds the emergency booking terms of a host's offer. Every field is nullable, and Serializable
 * lets instances be written with Java serialization.
 */
package com.app.tripitacaandroidapplication.network.domain.models.offer_from_host

import java.io.Serializable

data class EmergencyBooking(
    val bookable: Boolean?,
    val descripition: String?,
    val discountPercentage: Int?,
    val selfCheckin: Boolean?
) : Serializable
