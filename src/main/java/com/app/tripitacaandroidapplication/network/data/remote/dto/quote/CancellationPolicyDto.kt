/*
 * Maps one cancellation policy entry onto the domain CancellationPolicy, copying its five fields
 * without conversion.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.CancellationPolicy

data class CancellationPolicyDto(
    val amount: Double?,
    val dateFrom: String?,
    val currencyId: String?,
    val from: String?,
    val isForceMajeure: Any?
) {
    companion object {
        /**
         * isForceMajeure is typed Any?, so whatever value arrives is passed on untyped, and
         * dateFrom and from stay raw strings rather than parsed dates.
         */
        fun CancellationPolicyDto.toDomain(): CancellationPolicy{
            return CancellationPolicy(
                amount = this.amount,
                dateFrom = this.dateFrom,
                currencyId = this.currencyId,
                from = this.from,
                isForceMajeure = this.isForceMajeure,
            )
        }
    }
}
