package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.UrlDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.domain.models.quote.Image

/**
 * Both a single url and a urls list are kept; neither is derived from the other.
 */
data class ImageDto(

    val language: String?,

    val mimeType: String?,

    val urls: List<UrlDto?>?,

    val visualizationOrder: Int?,

    val type: String?,

    val url: String?

) {
    internal companion object {
        /**
         * Null entries inside urls are left out of the result; the others keep the order of the
         * input.
         */
        fun ImageDto.toDomain(): Image {
            return Image(
                language = language,
                mimeType = mimeType,
                urls = urls?.mapNotNull { it?.toDomain() },
                visualizationOrder = visualizationOrder,
                type = type,
                url = url
            )
        }
    }
}
