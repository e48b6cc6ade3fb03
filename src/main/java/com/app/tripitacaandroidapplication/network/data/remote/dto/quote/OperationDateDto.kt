/*
 * Carries a from/to date range plus cancellation policies and converts it into the domain
 * OperationDate field by field.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.OperationDate

data class OperationDateDto(
    val cancellationPolicies: List<CancellationPolicyDto?>?,
    val from: String?,
    val to: String?
) {
    companion object {
        fun OperationDateDto.toDomain(): OperationDate {
            return OperationDate(
                cancellationPolicies = this.cancellationPolicies?.map { policy ->
                    policy?.let { with(CancellationPolicyDto) { it.toDomain() } }
                },
                from = this.from,
                to = this.to
            )
        }
    }
}
