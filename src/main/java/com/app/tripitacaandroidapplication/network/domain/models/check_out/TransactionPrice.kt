package com.app.tripitacaandroidapplication.network.domain.models.check_out

/**
 * Both fields are nullable, so an absent amount or currency arrives as null, not zero.
 */
data class TransactionPrice(
    val amount: Double?,
    val currency: String?
)
