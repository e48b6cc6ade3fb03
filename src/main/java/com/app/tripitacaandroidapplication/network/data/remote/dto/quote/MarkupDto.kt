/*
 * Maps a markup DTO to the domain Markup, copying its fields and converting the optional nested
 * price through PriceDto.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.Markup

data class MarkupDto(
    val createdAt: String?,
    val description: String?,
    val percentage: Double?,
    val price: PriceDto?,
    val type: String?
) {
    companion object {
        fun toDomain(dto: MarkupDto)= Markup(
            createdAt = dto.createdAt,
            description = dto.description,
            percentage = dto.percentage,
            price = dto.price?.let { PriceDto.toDomain(it) },
            type = dto.type
        )
    }
}
