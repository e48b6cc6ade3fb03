package com.app.tripitacaandroidapplication.network.domain.models.listings

import java.io.Serializable

/**
 * The two flags are non-null and default to false, while discountPercentage and descripition have
 * no default and must be passed.
 */
data class ListingEmergencyBooking(
    val bookable: Boolean = false,
    val discountPercentage: Int?,
    val selfCheckin: Boolean = false,
    val descripition: String?
) : Serializable
