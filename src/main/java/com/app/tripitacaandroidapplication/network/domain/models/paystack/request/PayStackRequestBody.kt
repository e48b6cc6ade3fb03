/*
 * Carries the data for a payment request, including an amount of type Price. Every field defaults
 * to null, so callers can build it with only the fields that a given call needs.
 */
package com.app.tripitacaandroidapplication.network.domain.models.paystack.request

import com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_price.request.Price

data class PayStackRequestBody(
    val user: String? = null,
    val trip: String? = null,
    val useSavedCard: Boolean? = null,
    val paymentMethod: String? = null,
    val order: String? = null,
    val amount: Price? = null
)
