package com.app.tripitacaandroidapplication.network.domain.models.offer_from_host

/**
 * Amount is kept as a String, so it must be parsed before any arithmetic.
 */
data class OfferPrice(
    val amount: String,
    val currency: String
)
