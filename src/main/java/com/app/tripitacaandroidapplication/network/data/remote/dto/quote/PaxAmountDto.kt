/*
 * Carries a passenger type's age range, amount, box-office amount and mandatory-apply flag, and
 * converts it to the domain PaxAmount.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.PaxAmount

data class PaxAmountDto(
    val ageFrom: Int?,
    val ageTo: Int?,
    val amount: Double?,
    val boxOfficeAmount: Double?,
    val mandatoryApplyAmount: Boolean?,
    val paxType: String?
) {
    companion object {
        /**
         * Each field is copied as is, nulls included, with no check that ageFrom is at most ageTo.
         */
        fun PaxAmountDto.toDomain(): PaxAmount {
            return PaxAmount(
                ageFrom = this.ageFrom,
                ageTo = this.ageTo,
                amount = this.amount,
                boxOfficeAmount = this.boxOfficeAmount,
                mandatoryApplyAmount = this.mandatoryApplyAmount,
                paxType = this.paxType
            )
        }
    }
}
