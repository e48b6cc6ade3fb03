/*
 * Pairs a whole-number amount with a currency string, so fractional amounts cannot be represented.
 */
package com.app.tripitacaandroidapplication.network.domain.models.requestbody

data class UploadPrice(
    val amount: Int,
    val currency: String
)
