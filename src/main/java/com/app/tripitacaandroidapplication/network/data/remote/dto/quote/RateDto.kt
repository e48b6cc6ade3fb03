package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.Rate

data class RateDto(
    val freeCancellation: Boolean?,
    val rateClass: String?,
    val rateCode: String?,
    val rateDetails: List<RateDetailDto?>?
) {
    internal companion object {
         fun toDomain(dto: RateDto): Rate =
            dto.run {
                Rate(
                    freeCancellation = freeCancellation,
                    rateClass = rateClass,
                    rateCode = rateCode,
                    rateDetails = rateDetails?.mapNotNull {
                        // Null entries are dropped, so three details with one null give two; a
                        // null list stays null.
                        it?.let { RateDetailDto.toDomain(it) }
                    }
                )
            }
    }
}
