package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.QuotationsResponse

data class QuotationsResponseDto(
    val data: List<QuotationItemDto2>?
) {

    internal companion object {
         /**
          * A null data list stays null rather than becoming empty, so callers can tell an absent
          * list from an empty one.
          */
         fun toDomain(dto: QuotationsResponseDto) =
            QuotationsResponse(
                data = dto.data?.map {
                    QuotationItemDto2.toDomain(it)
                }
            )
    }
}
