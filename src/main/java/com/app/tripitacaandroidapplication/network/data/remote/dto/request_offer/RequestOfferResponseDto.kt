/*
 * Holds a request-offer response: stay dates, night count, hotel, user, and whether offers are
 * allowed.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.request_offer

data class RequestOfferResponseDto(
    val allowOffers: Boolean,
    val checkIn: String,
    val checkOut: String,
    val hotel: String,
    val nights: Int,
    val user: String
)
