/*
 * Maps a quote total from the network into the domain TotalAmount, copying all three nullable
 * fields unchanged, nulls included.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.TotalAmount

data class TotalAmountDto(
    val amount: Double?,
    val boxOfficeAmount: Double?,
    val mandatoryApplyAmount: Boolean?
) {
    companion object {
        fun TotalAmountDto.toDomain(): TotalAmount {
            return TotalAmount(
                amount = amount,
                boxOfficeAmount = boxOfficeAmount,
                mandatoryApplyAmount = mandatoryApplyAmount
            )
        }
    }
}
