/*
 * Maps a transaction DTO to the domain Transaction, copying each field directly and converting
 * only the three price fields.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.transactions

import com.app.tripitacaandroidapplication.network.domain.models.transactions.Transaction

import unnamed.toTransactionPrice

fun TransactionsDtoItem.toDomain(): Transaction {
    // Arguments are positional, so their order must match Transaction's constructor; methodID
    // comes after method here, not after reason as in the DTO. Safe calls keep null prices null.
    return Transaction(
        __v,
        _id,
        amount?.toTransactionPrice(),
        completionTime,
        created,
        credit,
        debit,
        description,
        employee,
        error,
        fee?.toTransactionPrice(),
        initiator,
        invoiceId,
        method,
        methodID,
        partialBalance?.toTransactionPrice(),
        reason,
        referrer,
        serviceId,
        status,
        timeStamp,
        transID,
        tripPaymentStatus,
        type
    )
}
