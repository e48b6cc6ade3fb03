/*
 * Holds an installment plan from the network and maps it to the domain EventInstallment,
 * converting each price entry with the PricesDTO mapper.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.event_installment

import com.app.tripitacaandroidapplication.network.data.remote.dto.event_installment.PricesDTO.Companion.toDomain
import com.app.tripitacaandroidapplication.network.domain.models.event_installment.EventInstallment

data class EventInstallmentDto(
    val balance: Double?,
    val deadline: String?,
    val initialAmount: Double?,
    val pricesDTO: List<PricesDTO>?
) {
    companion object {
        internal fun EventInstallmentDto.toDomain(): EventInstallment {
            return EventInstallment(
                balance = balance,
                deadline = deadline,
                initialAmount = initialAmount,
                pricesDTO = pricesDTO?.map { it.toDomain() }
            )
        }
    }

}
