/*
 * Holds one trip record's fields in a single data class, with the three money fields typed as
 * CartItemsPrice.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.createpartialtrip

import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.CartItemsPrice

/**
 * Every property is nullable and has no default, so callers pass each one and must null-check
 * before use; `package` needs backticks because it is a Kotlin keyword.
 */
data class CreatePartialTripResponseDto(
    val __v: Int?,
    val _id: String?,
    val amountPaid: CartItemsPrice?,
    val balance: CartItemsPrice?,
    val checkInDate: String?,
    val checkOutDate: String?,
    val children: Int?,
    val created: String?,
    val dates: List<String?>?,
    val guests: Int?,
    val host: String?,
    val hotel: String?,
    val infants: Int?,
    val isFullyPaid: Boolean?,
    val isOnPartialPayment: Boolean?,
    val isReviewed: Boolean?,
    val nights: Int?,
    val `package`: String?,
    val price: CartItemsPrice?,
    val status: String?,
    val timeStamp: Long?,
    val type: String?,
    val user: String?
)
