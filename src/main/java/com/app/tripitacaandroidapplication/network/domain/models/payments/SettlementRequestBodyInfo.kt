/*
 * Bundles the user, recipient, reason and amount into one settlement request, where only remark
 * may be null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.payments

data class SettlementRequestBodyInfo(
    val remark: String?,
    val user: String,
    val recipient: SettlementRecipient,
    val reason: TransactionReason,
    val amount: UploadPrice
)
