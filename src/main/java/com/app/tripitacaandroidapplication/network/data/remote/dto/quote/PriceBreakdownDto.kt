/*
 * Maps one priced line of a quote to PriceBreakdown, converting its nested price with the PriceDto
 * mapper.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.PriceBreakdown

data class PriceBreakdownDto(
    val category: String?,
    val description: String?,
    val price: PriceDto?
) {
    companion object {
        /**
         * A missing price gives a null price, not a zero amount.
         */
        fun PriceBreakdownDto.toDomain() = PriceBreakdown(
            category = category,
            description = description,
            price = price?.let { with(PriceDto) { it.toDomain() } }
        )
    }
}
