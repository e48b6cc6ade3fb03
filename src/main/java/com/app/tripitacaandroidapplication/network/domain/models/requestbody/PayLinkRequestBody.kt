/*
 * Request body pairing a payment link with a phone number.
 */
package com.app.tripitacaandroidapplication.network.domain.models.requestbody

data class PayLinkRequestBody(
    val paymentLink: String,
    val phoneNumber: String,
)
