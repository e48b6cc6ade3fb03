/*
 * Maps a transfer remark from the network into the domain TransferRemark, copying description,
 * mandatory and type unchanged; a null mandatory flag stays null rather than becoming false.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.TransferRemark

data class TransferRemarkDto(
    val description: String?,
    val mandatory: Boolean?,
    val type: String?
) {
    companion object {
        fun TransferRemarkDto.toDomain(): TransferRemark {
            return TransferRemark(
                description = description,
                mandatory = mandatory,
                type = type
            )
        }
    }
}
