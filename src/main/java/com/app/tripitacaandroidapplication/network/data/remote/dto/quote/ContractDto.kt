/*
 * Holds a contract's code, incoming office and name, all nullable as received, and its companion
 * extension copies them unchanged, nulls included, into the domain Contract.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.Contract

data class ContractDto(
    val code: Int?,
    val incomingOffice: Int?,
    val name: String?
){

    companion object{
        fun ContractDto.toDomain(): Contract{
            return Contract(
                code = code,
                incomingOffice = incomingOffice,
                name = name
            )
        }
    }
}
