/*
 * Pairs a whole-number amount with a currency string; neither may be null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.transactions

data class Amount(
    val amount: Int,
    val currency: String
)
