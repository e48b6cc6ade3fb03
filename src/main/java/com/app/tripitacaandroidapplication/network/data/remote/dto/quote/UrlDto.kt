/*
 * Holds a resource reference with its nullable dpi, width, height and size type, and copies each
 * field unchanged into the domain Url.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.Url

data class UrlDto(
    val dpi: Int?,
    val height: Int?,
    val resource: String?,
    val sizeType: String?,
    val width: Int?
) {
    companion object {
        fun UrlDto.toDomain(): Url {
            return Url(
                dpi = dpi,
                height = height,
                resource = resource,
                sizeType = sizeType,
                width = width
            )
        }
    }
}
