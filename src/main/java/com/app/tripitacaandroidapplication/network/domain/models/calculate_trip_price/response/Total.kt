/*
 * Holds a total as an optional amount and currency, shaped like Price.
 */
package com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_price.response

data class Total(
    val amount: Double?,
    val currency: String?
)
