package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.FeatureGroup

data class FeatureGroupDto(
    val groupCode: String?,
    val included: List<IncludedDto?>?,
) {
    companion object {
        /**
         * A null list stays null and null entries stay null in place, so the result keeps the
         * input's length and order.
         */
        fun toDomain(dto: FeatureGroupDto): FeatureGroup = FeatureGroup(
            groupCode = dto.groupCode,
            included = dto.included?.map { it?.let { IncludedDto.toDomain(it) } },
        )
    }
}
