package com.app.tripitacaandroidapplication.network.domain.models.get_cart_response

import java.io.Serializable

/**
 * An amount of money in a cart item or a trip, in Kenyan shillings unless the back end says
 * otherwise.
 */
data class CartItemsPrice(
    val amount: Double = 0.00,
    val currency: String = "KES"
) : Serializable
