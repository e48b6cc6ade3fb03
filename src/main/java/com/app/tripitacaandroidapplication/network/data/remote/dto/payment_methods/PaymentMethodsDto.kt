/*
 * Describes one stored payment method, where only _id is declared non-null and all other fields
 * may be absent.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.payment_methods

/**
 * Fields cover bank account, paybill, till, phone and wallet details, while method and status are
 * plain strings.
 */
data class PaymentMethodsDto(
    val __v: Int?,
    val _id: String,
    val accountName: String?,
    val accountNumber: String?,
    val bankName: String?,
    val created: String?,
    val flutterWaveBankCode: String?,
    val isPreffered: Boolean?,
    val method: String?,
    val paybill: String?,
    val phoneNumber: String?,
    val status: String?,
    val till: String?,
    val wallet: String?
)
