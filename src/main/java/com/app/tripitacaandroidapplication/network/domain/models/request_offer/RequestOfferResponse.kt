/*
 * Carries a stay's hotel, user, check-in and check-out strings, night count, and whether offers
 * are allowed.
 */
package com.app.tripitacaandroidapplication.network.domain.models.request_offer

data class RequestOfferResponse(
    val allowOffers: Boolean,
    val checkIn: String,
    val checkOut: String,
    val hotel: String,
    val nights: Int,
    val user: String
)
