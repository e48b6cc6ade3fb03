package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.Remarks

data class RemarksDto(
    val checkIn: String?,
    val checkOut: String?,
    val included: List<String?>?
){
    internal companion object {
        /**
         * All fields are copied as they are, except that null entries inside the included list are
         * left out.
         */
        internal fun toDomain(dto: RemarksDto): Remarks =
            dto.run {
                Remarks(
                    checkIn = checkIn,
                    checkOut = checkOut,
                    included = included?.filterNotNull()
                )
            }

    }}
