/*
 * Holds a partial balance as a non-null whole-number amount and a currency string.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.transactions

data class PartialBalance(
    val amount: Int,
    val currency: String
)
