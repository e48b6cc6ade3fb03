/*
 * Copies category and description straight into the domain Summary.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.Summary

data class SummaryDto(
    val category: String?,
    val description: String?
) {
    companion object {
        /**
         * Both values may be null and pass through unchecked.
         */
        fun toDomain(dto: SummaryDto) = Summary(
            category = dto.category,
            description = dto.description
        )
    }
}
