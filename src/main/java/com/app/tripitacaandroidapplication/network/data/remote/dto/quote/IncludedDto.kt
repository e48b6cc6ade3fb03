/*
 * Maps an included-feature entry, with its nullable description and feature type, directly onto
 * the domain Included, with no checks or defaults.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.Included

data class IncludedDto(

    val description: String?,

    val featureType: String?

) {
    internal companion object {
        fun IncludedDto.toDomain(): Included {
            return Included(
                description = description,
                featureType = featureType
            )
        }
    }
}
