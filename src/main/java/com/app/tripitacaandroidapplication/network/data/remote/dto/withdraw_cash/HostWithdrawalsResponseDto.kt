package com.app.tripitacaandroidapplication.network.data.remote.dto.withdraw_cash

import com.app.tripitacaandroidapplication.network.data.remote.dto.check_out.TransactionResponseDto

/**
 * A host's withdrawals of one date.
 */
data class HostWithdrawalsResponseDto(
    val date: String?,
    val transactions: List<TransactionResponseDto?>?
)
