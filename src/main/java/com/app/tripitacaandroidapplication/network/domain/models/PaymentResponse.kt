/*
 * Carries a payment outcome as an id, a message and a status, each of which may be null.
 */
package com.app.tripitacaandroidapplication.network.domain.models

data class PaymentResponse(
    val id: String?,
    val message: String?,
    val status: String?
)
