/*
 * Pairs an integer fee amount with its currency string; equality compares both fields.
 */
package com.app.tripitacaandroidapplication.network.domain.models.accept_offer

data class AcceptOfferFee(
    val amount: Int,
    val currency: String
)
