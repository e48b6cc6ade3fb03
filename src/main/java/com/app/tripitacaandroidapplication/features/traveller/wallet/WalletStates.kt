/*
 * Each state pairs two flags with an optional message and an optional result, and every field has
 * a default, so a bare constructor call is the idle state; since all fields are vals, a new stage
 * is a fresh instance or a copy.
 */
package com.app.tripitacaandroidapplication.features.traveller.wallet

import com.app.tripitacaandroidapplication.network.domain.models.payment_methods.RecipientResponse
import com.app.tripitacaandroidapplication.network.domain.models.payment_methods.WalletBalance
import com.app.tripitacaandroidapplication.network.domain.models.transactions.Transaction

// The wallet's request states, each unset in WalletViewModel until its request runs: loading,
// succeeded, the error message, and the result.

data class SettlementRecipientsState(
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val errorMessage: String? = null,
    val recipients: List<RecipientResponse>? = null
)

data class TransactionListState(
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val errorMessage: String? = null,
    val transactions: List<Transaction>? = null
)

data class GetWalletBalanceState(
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val errorMessage: String? = null,
    val balance: WalletBalance? = null
)

/**
 * withdrawResponse is typed Any?, so a reader must cast it before using it.
 */
data class WithdrawCashState(
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val errorMessage: String? = null,
    val withdrawResponse: Any? = null
)
