/*
 * Maps a remote media payload to the domain Media model; a null image list stays null, and null
 * image entries stay null in their positions.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.Media

data class MediaDto(
    val images: List<ImageDto?>?,

) {
    companion object {
        fun MediaDto.toDomain(): Media {
            return Media(
                images = images?.map { image -> image?.let { with(ImageDto) { it.toDomain() } } },
            )
        }
    }
}
