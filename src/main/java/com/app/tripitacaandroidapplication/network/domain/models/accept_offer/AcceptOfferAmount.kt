/*
 * Pairs an integer amount with its currency string; data-class equality compares both fields.
 */
package com.app.tripitacaandroidapplication.network.domain.models.accept_offer

data class AcceptOfferAmount(
    val amount: Int,
    val currency: String
)
