/*
 * Holds one named price tier with an amount and a percentage, and copies it field by field into
 * the domain Prices; nulls pass through unchanged.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.event_installment

import com.app.tripitacaandroidapplication.network.domain.models.event_installment.Prices

data class PricesDTO(
    val initialAmount: Double?,
    val name: String?,
    val percentage: Int?
) {
    companion object {
        internal fun PricesDTO.toDomain(): Prices {
            return Prices(
                initialAmount = initialAmount,
                name = name,
                percentage = percentage
            )
        }
    }
}
