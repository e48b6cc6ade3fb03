/*
 * Models a transaction record whose fields are all nullable; four money values (amount, price,
 * fee, partialBalance) reuse TransactionPrice, so each carries its own currency.
 */
package com.app.tripitacaandroidapplication.network.domain.models.check_out

/**
 * No parameter has a default, so building one in Kotlin needs every value passed, even when it is
 * null.
 */
data class TransactionResponse(
    val __v: Int?,
    val _id: String?,
    val amount: TransactionPrice?,
    val price: TransactionPrice?,
    val created: String?,
    val debit: String?,
    val description: String?,
    val exchangeRate: Double?,
    val fee: TransactionPrice?,
    val invoiceId: Long?,
    val method: String?,
    val partialBalance: TransactionPrice?,
    val reason: String?,
    val serviceId: String?,
    val status: String?,
    val type: String?,
    val transID: String?,
    val error: String?,
    val timeStamp: Long?,
)
