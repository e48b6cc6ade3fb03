/*
 * Amount and currency pair; both default to null, so UploadPrice() with no arguments is valid.
 */
package com.app.tripitacaandroidapplication.network.domain.models.payments

data class UploadPrice(
    val amount: Int ?= null,
    val currency: String ?= null
)
