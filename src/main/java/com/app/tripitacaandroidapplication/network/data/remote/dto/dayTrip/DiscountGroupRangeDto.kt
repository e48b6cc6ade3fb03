/*
 * Holds nullable min and max bounds, used as DiscountGroupResponseDto's range.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.dayTrip

data class DiscountGroupRangeDto(
    val max: Int?,
    val min: Int?
)
