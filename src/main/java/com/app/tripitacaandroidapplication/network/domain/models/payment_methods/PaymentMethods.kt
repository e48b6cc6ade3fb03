/*
 * Describes one stored payment method with bank account, paybill, till, phone and wallet fields
 * plus status and a preferred flag; every property is nullable.
 */
package com.app.tripitacaandroidapplication.network.domain.models.payment_methods

data class PaymentMethods(
    val __v: Int?,
    val _id: String?,
    val accountName: String?,
    val accountNumber: String?,
    val bankName: String?,
    val created: String? ,
    val flutterWaveBankCode: String?,
    val isPreffered: Boolean?,
    val method: String?,
    val paybill: String?,
    val phoneNumber: String?,
    val status: String?,
    val till: String?,
    val wallet: String?
)
