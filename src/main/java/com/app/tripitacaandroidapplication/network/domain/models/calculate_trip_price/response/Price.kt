/*
 * Pairs an optional amount with an optional currency string; either may be null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_price.response

data class Price(
    val amount: Double?,
    val currency: String?
)
