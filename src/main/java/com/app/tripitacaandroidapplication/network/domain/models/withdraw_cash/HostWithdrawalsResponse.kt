package com.app.tripitacaandroidapplication.network.domain.models.withdraw_cash

import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse

/**
 * A host's withdrawals of one date.
 */
data class HostWithdrawalsResponse(
    val date: String?,
    val transactions: List<TransactionResponse?>?
)
