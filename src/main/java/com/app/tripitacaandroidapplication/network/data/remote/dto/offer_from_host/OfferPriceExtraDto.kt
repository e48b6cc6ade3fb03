/*
 * Extra price with an Int amount; unlike OfferPriceDto, it is not Serializable.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host

data class OfferPriceExtraDto(
    val amount: Int,
    val currency: String
)
