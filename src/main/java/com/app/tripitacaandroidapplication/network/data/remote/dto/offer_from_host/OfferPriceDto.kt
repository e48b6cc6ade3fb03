/*
 * Price with its amount kept as a String, plus its currency; Serializable.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host

import java.io.Serializable

data class OfferPriceDto(
    val amount: String,
    val currency: String
) : Serializable
