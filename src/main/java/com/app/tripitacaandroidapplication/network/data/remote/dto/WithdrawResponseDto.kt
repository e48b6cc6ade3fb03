/*
 * Withdrawal result with recipient, a Double amount, remark and transaction, all of them nullable.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto

data class WithdrawResponseDto(
    val recipient: String?,
    val amount: Double?,
    val remark: String?,
    val transaction: String?
)
