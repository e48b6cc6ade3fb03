/*
 * Holds one transaction record as an immutable value; every property is nullable, so any field may
 * be absent, and amount, fee and partialBalance reuse the check-out TransactionPrice type.
 */
package com.app.tripitacaandroidapplication.network.domain.models.transactions

import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionPrice

/**
 * Being a data class, equality, hashCode and copy cover all properties; referrer is Any?, so its
 * shape is unchecked.
 */
data class Transaction(
        val __v: Int?,
        val _id: String?,
        val amount: TransactionPrice?,
        val completionTime: String?,
        val created: String?,
        val credit: String?,
        val debit: String?,
        val description: String?,
        val employee: String?,
        val error: String?,
        val fee: TransactionPrice?,
        val initiator: String?,
        val invoiceId: Long?,
        val method: String?,
        val methodID: String?,
        val partialBalance: TransactionPrice?,
        val reason: String?,
        val referrer: Any?,
        val serviceId: String?,
        val status: String?,
        val timeStamp: Long?,
        val transID: String?,
        val tripPaymentStatus: String?,
        val type: String?
)
