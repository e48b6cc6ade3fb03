/*
 * Builds a domain SegmentationGroup, converting each segment through SegmentDto.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.SegmentationGroup

data class SegmentationGroupDto(
    val code: Double?,
    val name: String?,
    val segments: List<SegmentDto?>?
) {
    companion object {
        /**
         * mapNotNull drops null entries, so [s1, null, s2] yields two segments, while a null list
         * stays null.
         */
        fun toDomain(dto: SegmentationGroupDto) = SegmentationGroup(
            code = dto.code,
            name = dto.name,
            segments = dto.segments?.mapNotNull { it?.let { SegmentDto.toDomain(it) } }
        )
    }
}
