/*
 * Holds amount, total and currency fields; netAmount alone is Any?, all nullable.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class Price(
    val amount: Double?,
    val currency: String?,
    val currencyId: String?,
    val netAmount: Any?,
    val totalAmount: Double?,
    val description: String?
)
