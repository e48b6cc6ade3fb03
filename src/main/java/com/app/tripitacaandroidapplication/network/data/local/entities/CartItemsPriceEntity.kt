/*
 * Room entity holding a cart price amount and currency code, defaulting to 0.0 in KES.
 */
package com.app.tripitacaandroidapplication.network.data.local.entities

import androidx.room.Entity

@Entity(tableName = "cart_price_table")
data class CartItemsPriceEntity(
    val amount: Double = 0.0,
    val currency: String = "KES"
)
