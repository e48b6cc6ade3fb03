/*
 * Pairs a nullable numeric amount with a currency that cannot be null.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.check_out

data class TransactionPriceDto(
    val amount: Double?,
    val currency: String
)
