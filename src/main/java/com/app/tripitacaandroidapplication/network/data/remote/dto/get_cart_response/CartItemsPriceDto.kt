package com.app.tripitacaandroidapplication.network.data.remote.dto.get_cart_response

/**
    "price": {
    "amount": 3.3100000000000001776356839400250464677810668945312500,
    "currency": "KES"
    },
 */
data class CartItemsPriceDto(
    val amount: Double = 0.00,
    val currency: String = "KES"
)
