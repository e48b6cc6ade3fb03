/*
 * Models one entry of AddToCartResponse.trips, with dates, guests, payment flags and a
 * TransactionPrice.
 */
package com.app.tripitacaandroidapplication.network.domain.models.add_to_cart_response

import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionPrice

/**
 * All fields except __v and _id are nullable; `package` needs backticks because package is a
 * Kotlin keyword.
 */
data class Trip(
    val __v: Int,
    val _id: String,
    val checkInDate: String?,
    val checkOutDate: String?,
    val created: String?,
    val experience: String?,
    val dates: List<String>?,
    val guests: Int?,
    val host: String?,
    val hotel: String?,
    val isFullyPaid: Boolean?,
    val isOnPartialPayment: Boolean?,
    val `package`: String?,
    val price: TransactionPrice?,
    val status: String?,
    val timeStamp: Long?,
    val type: String?,
    val user: String?
)
