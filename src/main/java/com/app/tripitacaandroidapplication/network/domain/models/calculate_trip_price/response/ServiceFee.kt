/*
 * Holds a service fee as an optional amount and currency, shaped like Price.
 */
package com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_price.response

data class ServiceFee(
    val amount: Double?,
    val currency: String?
)
