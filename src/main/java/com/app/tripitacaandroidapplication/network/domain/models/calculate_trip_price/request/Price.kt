/*
 * A Double amount paired with a currency string.
 */
package com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_price.request

data class Price(
    val amount: Double,
    val currency: String
)
