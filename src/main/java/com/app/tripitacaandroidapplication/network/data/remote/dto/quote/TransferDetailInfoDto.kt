/*
 * Converts a transfer detail entry from the network into the domain TransferDetailInfo field by
 * field, with no defaults or validation.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.TransferDetailInfo

data class TransferDetailInfoDto(
    val description: String?,
    val id: String?,
    val name: String?,
    val type: String?,
    val value: Any?
) {
    companion object {
        /**
         * The value field is typed Any?, so it is passed on as is, without any conversion.
         */
        fun TransferDetailInfoDto.toDomain(): TransferDetailInfo {
            return TransferDetailInfo(
                description = description,
                id = id,
                name = name,
                type = type,
                value = value
            )
        }
    }
}
