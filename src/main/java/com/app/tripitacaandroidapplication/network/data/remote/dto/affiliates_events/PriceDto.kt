/*
 * Carries a nullable price amount and currency for mapping into the domain Price.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.affiliates_events

import com.app.tripitacaandroidapplication.network.domain.models.affiliate_events.Price

data class PriceDto(
    val amount: Double?,
    val currency: String?
)

/**
 * Copies both fields unchanged, nulls included.
 */
fun PriceDto.toDomain(): Price {
    return Price(
        amount = amount,
        currency = currency
    )
}
