/*
 * Pairs an optional numeric amount with an optional currency; either may be null.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.transactions

data class Amount(
    val amount: Double?,
    val currency: String?
)
