/*
 * Holds one trip record as an immutable value, pairing booking dates, guests and payment state
 * with nested listing and price objects.
 */
package com.app.tripitacaandroidapplication.network.domain.models.add_to_cart_response

import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionPrice
import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingsResult

/**
 * Only __v, _id and dates are non-nullable, so all other fields may be absent; package needs
 * backticks because it is a Kotlin keyword.
 */
data class Trip2(
    val __v: Int,
    val _id: String,
    val checkInDate: String?,
    val checkOutDate: String?,
    val created: String?,
    val dates: List<String>,
    val experience: String?,
    val guests: Int?,
    val host: String?,
    val hotel: ListingsResult?,
    val isFullyPaid: Boolean?,
    val isOnPartialPayment: Boolean?,
    val `package`: String?,
    val price: TransactionPrice?,
    val amountPaid: TransactionPrice?,
    val balance: TransactionPrice?,
    val serviceFee: TransactionPrice?,
    val total: TransactionPrice?,
    val status: String?,
    val timeStamp: Long?,
    val type: String?,
    val user: String?
)
