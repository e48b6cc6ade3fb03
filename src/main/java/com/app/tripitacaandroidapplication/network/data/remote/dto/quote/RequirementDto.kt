package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.Requirement

/**
 * The items list stays nullable; its null elements are left out of the domain model.
 */
data class RequirementDto(
    val category: String?,
    val items: List<String?>?
) {
    companion object {
        internal fun toDomain(dto: RequirementDto) = Requirement(
            category = dto.category,
            items = dto.items?.filterNotNull()
        )
    }
}
