/*
 * Holds the last quote's id, date and status as received, and maps them one-to-one into the domain
 * LastQuoteDetails.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.LastQuoteDetails

data class LastQuoteDetailsDto(
    val _id: String?,
    val date: String?,
    val status: String?
) {
    companion object {
        /**
         * Fields copy across unchanged; nulls pass through without defaults.
         */
        fun toDomain(dto: LastQuoteDetailsDto): LastQuoteDetails{
            // Date and status pass on as raw strings, unparsed and unchecked.
            return LastQuoteDetails(
                _id = dto._id,
                date = dto.date,
                status = dto.status
            )
        }
    }
}
