/*
 * Wraps an order's cart value as one non-null string.
 */
package com.app.tripitacaandroidapplication.network.domain.models

data class OrderBodyInfo(
    val cart: String
)
