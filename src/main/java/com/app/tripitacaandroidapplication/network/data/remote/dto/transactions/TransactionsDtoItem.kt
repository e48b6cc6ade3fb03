package com.app.tripitacaandroidapplication.network.data.remote.dto.transactions

import com.app.tripitacaandroidapplication.network.data.remote.dto.check_out.TransactionPriceDto

/**
 * Every field is nullable, so an absent key leaves that property null. The amount, fee and
 * partialBalance fields use TransactionPriceDto, not this package's Amount, Fee or PartialBalance
 * classes.
 */
data class TransactionsDtoItem(
    val __v: Int?,
    val _id: String?,
    val amount: TransactionPriceDto?,
    val completionTime: String?,
    val created: String?,
    val credit: String?,
    val debit: String?,
    val description: String?,
    val employee: String?,
    val error: String?,
    val fee: TransactionPriceDto?,
    val initiator: String?,
    val invoiceId: Long?,
    val method: String?,
    val partialBalance: TransactionPriceDto?,
    val reason: String?,
    val methodID:String?,
    val referrer: Any?,
    val serviceId: String?,
    val status: String?,
    val timeStamp: Long?,
    val transID: String?,
    val tripPaymentStatus: String?,
    val type: String?
)
