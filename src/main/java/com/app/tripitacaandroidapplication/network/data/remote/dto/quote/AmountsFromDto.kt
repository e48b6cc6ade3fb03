/*
 * Holds one nullable pricing band from a quote response and maps it to the domain AmountsFrom,
 * copying all six fields unchanged.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.AmountsFrom

data class AmountsFromDto(
    val ageFrom: Int?,
    val ageTo: Int?,
    val amount: Double?,
    val boxOfficeAmount: Double?,
    val mandatoryApplyAmount: Boolean?,
    val paxType: String?
){
    companion object{
        /**
         * This extension is a companion member, so outside callers must import it through the
         * companion; nulls and the raw paxType string pass through as is.
         */
        fun AmountsFromDto.toDomain(): AmountsFrom{
            return AmountsFrom(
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
