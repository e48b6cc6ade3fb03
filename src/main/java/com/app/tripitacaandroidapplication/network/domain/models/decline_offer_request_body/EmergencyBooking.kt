/*
 * Holds two flags and an integer discount percentage, all non-null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.decline_offer_request_body

data class EmergencyBooking(
    val bookable: Boolean,
    val discountPercentage: Int,
    val selfCheckin: Boolean
)
