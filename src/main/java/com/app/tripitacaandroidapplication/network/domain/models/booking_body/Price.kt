/*
 * Pairs a price amount, kept as a String, with its currency.
 */
package com.app.tripitacaandroidapplication.network.domain.models.booking_body

data class Price(
    val amount: String,
    val currency: String
)
