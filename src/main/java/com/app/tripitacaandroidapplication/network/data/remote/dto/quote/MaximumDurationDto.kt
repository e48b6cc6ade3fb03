/*
 * Copies a duration's metric and value unchanged into the domain MaximumDuration; the value is not
 * converted between units here.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.MaximumDuration

data class MaximumDurationDto(
    val metric: String?,
    val value: Double?
) {
    companion object {
        fun toDomain(dto: MaximumDurationDto) = MaximumDuration(
            metric = dto.metric,
            value = dto.value
        )
    }
}
