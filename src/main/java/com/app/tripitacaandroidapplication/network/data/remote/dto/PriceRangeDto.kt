/*
 * Holds a highest and a lowest price and maps them to the domain PriceRange.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto

import com.app.tripitacaandroidapplication.network.domain.models.PriceRange

data class PriceRangeDto(val highestPrice: Double, val lowestPrice: Double) {

    companion object {
        /**
         * Passes highestPrice first and lowestPrice second, with no check that one exceeds the
         * other; callers must import it through the companion, within this module only.
         */
        internal fun PriceRangeDto.toDomain(): PriceRange {
            return PriceRange(this.highestPrice, this.lowestPrice)
        }
    }
}
