/*
 * Holds nullable adult, child and infant counts from the quote payload and maps them one to one
 * onto Guests, with no defaults for missing counts.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.Guests

data class GuestsDto(

    val adults: Int?,

    val children: Int?,

    val infants: Int?

) {
    internal companion object {
        fun GuestsDto.toDomain(): Guests {
            return Guests(
                adults = adults,
                children = children,
                infants = infants
            )
        }
    }
}
