/*
 * Carries one transaction record in which every field is nullable. The amount, fee and
 * partialBalance fields each pair a number with a currency through TransactionPriceDto.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.check_out

import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionPrice

data class TransactionResponseDto(
    val __v: Int?,
    val _id: String?,
    val amount: TransactionPriceDto?,
    val price: TransactionPrice?,
    val created: String?,
    val debit: String?,
    val description: String?,
    val exchangeRate: Double?,
    val fee: TransactionPriceDto?,
    val invoiceId: Long?,
    val method: String?,
    val partialBalance: TransactionPriceDto?,
    val reason: String?,
    val serviceId: String?,
    val status: String?,
    val type: String?,
    val transID: String?,
    val error: String?,
    val timeStamp: Long?
)
