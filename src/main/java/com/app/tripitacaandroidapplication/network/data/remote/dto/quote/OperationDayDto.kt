/*
 * Carries an operation day's code and name; its converter, scoped inside the companion, copies
 * both unchanged into the domain OperationDay.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.OperationDay

data class OperationDayDto(
    val code: String?,
    val name: String?
) {
    companion object {
        fun OperationDayDto.toDomain(): OperationDay {
            return OperationDay(
                code = this.code,
                name = this.name
            )
        }
    }
}
