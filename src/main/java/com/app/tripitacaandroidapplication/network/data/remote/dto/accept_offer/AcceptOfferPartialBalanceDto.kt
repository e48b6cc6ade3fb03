/*
 * Holds the partial balance as an integer amount with its currency.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.accept_offer

data class AcceptOfferPartialBalanceDto(
    val amount: Int,
    val currency: String
)
