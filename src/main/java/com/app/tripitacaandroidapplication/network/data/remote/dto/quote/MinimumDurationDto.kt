/*
 * Carries a minimum duration as a metric string plus a numeric value and copies both unchanged
 * into the domain MinimumDuration, nulls included.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.MinimumDuration

data class MinimumDurationDto(

    val metric: String?,

    val value: Double?,

    ) {
    companion object {
        fun MinimumDurationDto.toDomain(): MinimumDuration {
            return MinimumDuration(
                metric = metric,
                value = value,
            )
        }
    }
}
