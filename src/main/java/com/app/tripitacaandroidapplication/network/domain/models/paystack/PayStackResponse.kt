/*
 * Holds a payment reply with a code, checkout URL, reference and nested transaction, each possibly
 * null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.paystack

import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse

data class PayStackResponse(
    val accessCode: String?,
    val checkOutUrl: String?,
    val reference: String?,
    val transaction: TransactionResponse?
)
