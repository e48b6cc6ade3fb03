/*
 * Holds the emergency-booking terms of a host offer; every field is nullable, and the class
 * implements java.io.Serializable.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host

import java.io.Serializable

data class EmergencyBookingDto(
    val bookable: Boolean?,
    val descripition: String?,
    val discountPercentage: Int?,
    val selfCheckin: Boolean?
) : Serializable
