package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.RedeemInfo

data class RedeemInfoDto(
    val comments: List<CommentDto?>?,
    val directEntrance: Boolean?,
    val type: String?
) {
    internal companion object {
        fun toDomain(dto: RedeemInfoDto): RedeemInfo =
            dto.run {
                RedeemInfo(
                    comments = comments?.mapNotNull {
                        it?.let {
                            CommentDto.toDomain(it)
                        }
                    },
                    directEntrance = directEntrance,
                    type = type
                )
            }
    }
}
