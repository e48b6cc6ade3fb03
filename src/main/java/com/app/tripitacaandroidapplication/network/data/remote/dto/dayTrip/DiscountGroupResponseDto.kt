/*
 * Combines a discount, a price and the DiscountGroupRangeDto they apply to; each field is
 * nullable.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.dayTrip

import com.app.tripitacaandroidapplication.network.data.remote.dto.check_out.TransactionPriceDto

data class DiscountGroupResponseDto(
    val discount: Int?,
    val price: TransactionPriceDto?,
    val range: DiscountGroupRangeDto?
)
