/*
 * Carries a price from a quote response and copies it one to one into the domain Price, with no
 * conversion or rounding.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.Price

data class PriceDto(
    val amount: Double?,
    val currency: String?,
    val currencyId: String?,
    val netAmount: Any?,
    val totalAmount: Double?,
    val description: String?

) {
    companion object {
        /**
         * netAmount stays Any? while amount and totalAmount are Double?, so it reaches Price
         * unchanged.
         */
        fun PriceDto.toDomain() = Price(
            amount = amount,
            currency = currency,
            currencyId = currencyId,
            netAmount = netAmount,
            totalAmount = totalAmount,
            description = description
        )
    }

}
