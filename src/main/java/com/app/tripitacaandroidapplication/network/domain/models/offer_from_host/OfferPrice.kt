/*
 * Price whose amount is kept as text; unlike OfferPriceExtra, neither field accepts null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.offer_from_host

import java.io.Serializable

data class OfferPrice(
    val amount: String,
    val currency: String
) : Serializable
