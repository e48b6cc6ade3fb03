/*
 * Holds nullable adult, child and infant counts from a quote response and copies them one-to-one
 * into the domain Travellers.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.Travellers

data class TravellersDto(
    val adults: Int?,
    val children: Int?,
    val infants: Int?
) {
    companion object {
        fun TravellersDto.toDomain(): Travellers {
            return Travellers(
                adults = adults,
                children = children,
                infants = infants
            )
        }
    }
}
