/*
 * Converts a commission record holding four optional numbers (amount, percentage and their VAT
 * counterparts) into the domain AgencyCommission, keeping any nulls.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.AgencyCommission

data class AgencyCommissionDto(
    val amount: Double?,
    val percentage: Double?,
    val vatAmount: Double?,
    val vatPercentage: Double?
){
    companion object {
        fun toDomain(dto: AgencyCommissionDto): AgencyCommission {
            // The arguments are positional, so reordering them would silently swap values of the
            // same Double? type.
            return AgencyCommission(
                dto.amount,
                dto.percentage,
                dto.vatAmount,
                dto.vatPercentage
            )
        }
    }
}
