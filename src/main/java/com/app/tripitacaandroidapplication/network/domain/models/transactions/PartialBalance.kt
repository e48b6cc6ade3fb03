/*
 * A partial balance with the same shape as Amount: an Int amount and a non-null currency.
 */
package com.app.tripitacaandroidapplication.network.domain.models.transactions

data class PartialBalance(
    val amount: Int,
    val currency: String
)
