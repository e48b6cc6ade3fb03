/*
 * Groups the fields of one airtime request; the amount is an UploadPrice rather than a plain
 * number.
 */
package com.app.tripitacaandroidapplication.network.domain.models.requestbody

data class BuyAirtimeBody(
val phoneNumber: String,
val paidBy: String,
val pin: String,
val amount: UploadPrice,
val operator: String,
val business: String,
val description: String
)
