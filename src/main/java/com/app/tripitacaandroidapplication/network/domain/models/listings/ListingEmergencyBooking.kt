package com.app.tripitacaandroidapplication.network.domain.models.listings

data class ListingEmergencyBooking(
    val bookable: Boolean = false,
    val discountPercentage: Int?,
    val selfCheckin: Boolean = false,
    val descripition: String?
)
