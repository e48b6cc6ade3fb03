/*
 * Copies a segment's code and name unchanged into the domain Segment.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.Segment

data class SegmentDto(
    val code: Double?,
    val name: String?
) {
    companion object {
        /**
         * The code stays a Double here; no rounding or conversion happens.
         */
        fun toDomain(dto: SegmentDto) = Segment(
            code = dto.code,
            name = dto.name
        )
    }
}
