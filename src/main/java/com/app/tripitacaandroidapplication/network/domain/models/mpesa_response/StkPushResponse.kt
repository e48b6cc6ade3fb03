/*
 * Holds five nullable fields of an STK push response, with property names capitalised as written.
 */
package com.app.tripitacaandroidapplication.network.domain.models.mpesa_response

data class StkPushResponse(
    val CheckoutRequestID: String?,
    val CustomerMessage: String?,
    val MerchantRequestID: String?,
    val ResponseCode: String?,
    val ResponseDescription: String?
)
