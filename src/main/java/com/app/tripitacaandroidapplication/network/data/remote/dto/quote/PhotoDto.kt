/*
 * Carries a photo's url, description, attribution and id and converts it to the domain Photo,
 * delegating attribution to AttributionDto's converter.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.Photo

data class PhotoDto(
    val url: String?,
    val description: String?,
    val attribution: AttributionDto?,
    val _id: String?
) {
    companion object {
        internal fun PhotoDto.toDomain(): Photo {
            return Photo(
                url = this.url,
                description = this.description,
                attribution = this.attribution?.let { with(AttributionDto) { it.toDomain() } },
                _id = this._id
            )
        }
    }
}
