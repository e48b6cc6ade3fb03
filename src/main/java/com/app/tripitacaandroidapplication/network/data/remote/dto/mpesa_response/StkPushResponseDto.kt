/*
 * Holds the reply to an M-Pesa STK push request as five nullable strings whose names keep
 * capitalised keys.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.mpesa_response

data class StkPushResponseDto(
    val CheckoutRequestID: String?,
    val CustomerMessage: String?,
    val MerchantRequestID: String?,
    val ResponseCode: String?,
    val ResponseDescription: String?
)
