/*
 * Holds a nullable code, description and type for a quote's starting point and copies each one
 * unchanged, nulls included, into the domain From.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.From

data class FromDto(
    val code: String?,
    val description: String?,
    val type: String?,
) {
    companion object {
        fun toDomain(dto: FromDto): From = From(
            code = dto.code,
            description = dto.description,
            type = dto.type,
        )
    }
}
