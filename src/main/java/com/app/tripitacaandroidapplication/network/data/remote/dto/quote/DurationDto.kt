/*
 * Mirrors a duration's nullable metric, type and value and maps each field unchanged, nulls
 * included, into the domain Duration.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.Duration

data class DurationDto(
    val metric: String?,
    val type: String?,
    val value: Int?,
) {
    companion object {
        fun toDomain(dto: DurationDto): Duration = Duration(
            metric = dto.metric,
            type = dto.type,
            value = dto.value,
        )
    }
}
