/*
 * Holds the fee as an integer amount and its currency string.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.accept_offer

data class AcceptOfferFeeDto(
    val amount: Int,
    val currency: String
)
