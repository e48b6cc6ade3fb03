/*
 * Immutable wallet record holding an owner id, a type and several TransactionPrice amounts.
 */
package com.app.tripitacaandroidapplication.network.domain.models.payment_methods

import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionPrice

/**
 * Only balance is required; earnings, withdrawals and currentBalance may be null, so readers must
 * check them first.
 */
data class WalletBalance(
    val _id: String,
    val balance: TransactionPrice,
    val type: String,
    val user: String,
    val earnings: TransactionPrice?,
    val withdrawals: TransactionPrice?,
    val currentBalance: TransactionPrice?
)
