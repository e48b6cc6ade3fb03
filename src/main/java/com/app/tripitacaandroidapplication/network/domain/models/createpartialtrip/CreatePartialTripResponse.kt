package com.app.tripitacaandroidapplication.network.domain.models.createpartialtrip

import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.CartItemsPrice

/**
 * A trip created for payment in parts: what is paid so far, what remains, and the stay it books.
 */
data class CreatePartialTripResponse(
    val _id: String?,
    val amountPaid: CartItemsPrice?,
    val balance: CartItemsPrice?,
    val checkInDate: String?,
    val checkOutDate: String?,
    val children: Int?,
    val created: String?,
    val dates: List<String?>?,
    val guests: Int?,
    val hotel: String?,
    val infants: Int?,
    val isFullyPaid: Boolean?,
    val isOnPartialPayment: Boolean?,
    val nights: Int?,
    val price: CartItemsPrice?,
    val status: String?,
    val timeStamp: Long?,
    val type: String?
)
