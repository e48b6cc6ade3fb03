package com.app.tripitacaandroidapplication.network.domain.models.withdraw_cash

/**
 * The reply to a withdrawal or an airtime purchase: who was paid, how much, and the transaction.
 */
data class WithdrawResponse(
    val recipient: String?,
    val amount: Double?,
    val remark: String?,
    val transaction: String?
)
