/*
 * Carries a point's nullable coordinates and type for mapping into the domain Point.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.affiliates_events

import com.app.tripitacaandroidapplication.network.domain.models.affiliate_events.Point

data class PointDto(
    val coordinates: List<Double>?,
    val type: String?
)

/**
 * Copies both fields unchanged, nulls included.
 */
fun PointDto.toDomain(): Point {
    return Point(
        coordinates = coordinates,
        type = type
    )
}
