/*
 * Pairs an optional phone number with an optional transaction string.
 */
package com.app.tripitacaandroidapplication.network.domain.models.mpesa_response

data class MpesaStkBodyInfo(
    val phoneNumber: String?,
    val transaction: String?
)
