/*
 * Holds one wallet record read from the network: ids, owner, type and a required balance, with
 * earnings, withdrawals and current balance optional.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.payment_methods

import com.app.tripitacaandroidapplication.network.data.remote.dto.check_out.TransactionPriceDto

data class WalletBalanceDto(
    val __v: Int,
    val _id: String,
    val balance: TransactionPriceDto,
    val type: String,
    val user: String,
    val earnings: TransactionPriceDto?,
    val withdrawals: TransactionPriceDto?,
    val currentBalance: TransactionPriceDto?
)
