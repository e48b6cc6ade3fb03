/*
 * Bundles a cart's trips with its subtotal, service fee, transaction fee and total, all held as
 * strings, plus the cart id, as one Serializable value.
 */
package com.app.tripitacaandroidapplication.network.domain.models

import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.CartItemsTrip
import java.io.Serializable

data class BookingInfoTripItem(
    val trips: List<CartItemsTrip>,
    val subTotal : String,
    val serviceFee: String,
    val transactionFee: String,
    val total: String,
    val cartId: String,
) : Serializable
