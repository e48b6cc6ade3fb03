/*
 * Pairs an integer balance amount with its currency string; equality compares both fields.
 */
package com.app.tripitacaandroidapplication.network.domain.models.accept_offer

data class AcceptOfferPartialBalance(
    val amount: Int,
    val currency: String
)
