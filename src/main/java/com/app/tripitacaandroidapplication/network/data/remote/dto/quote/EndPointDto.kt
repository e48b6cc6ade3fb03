/*
 * Carries a nullable description and type for a quote endpoint and copies both unchanged, nulls
 * included, into the domain EndPoint.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.EndPoint

data class EndPointDto(
    val description: String?,
    val type: String?,
) {
    companion object {
        fun toDomain(dto: EndPointDto): EndPoint = EndPoint(
            description = dto.description,
            type = dto.type,
        )
    }
}
