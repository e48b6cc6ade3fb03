/*
 * Carries bookable and selfCheckin flags that default to false, plus a nullable discountPercentage
 * and descripition without defaults.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.listings

import java.io.Serializable

data class ListingEmergencyBookingDto(
    val bookable: Boolean = false,
    val discountPercentage: Int?,
    val selfCheckin: Boolean = false,
    val descripition: String?
) : Serializable
