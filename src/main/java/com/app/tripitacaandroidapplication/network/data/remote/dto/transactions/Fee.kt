/*
 * Pairs a whole-number fee amount with its currency; neither may be null.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.transactions

data class Fee(
    val amount: Int,
    val currency: String
)
