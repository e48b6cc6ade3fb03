/*
 * Holds an integer amount paired with its currency string, nested inside the response.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.accept_offer

data class AcceptOfferAmountDto(
    val amount: Int,
    val currency: String
)
