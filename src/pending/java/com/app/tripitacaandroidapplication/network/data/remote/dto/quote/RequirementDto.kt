package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.Requirement

/**
 * Items list and its entries stay nullable; null elements pass to the domain model unchanged.
 */
data class RequirementDto(
    val category: String?,
    val items: List<String?>?
) {
    companion object {
        internal fun toDomain(dto: RequirementDto) = Requirement(
            category = dto.category,
            items = dto.items
        )
    }
}
