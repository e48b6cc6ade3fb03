/*
 * Pairs an integer amount with a currency string for DeclineOfferHotel.price.
 */
package com.app.tripitacaandroidapplication.network.domain.models.decline_offer_response

data class DeclineOfferPrice(
    val amount: Int,
    val currency: String
)
