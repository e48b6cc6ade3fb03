/*
 * Carries a photo credit's two nullable strings and maps them one-to-one onto the domain
 * Attribution.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.Attribution

data class AttributionDto(
    val photographer: String?,
    val photographerUrl: String?
){
    companion object{
        /**
         * No defaults are filled in, so a missing photographer or link stays null.
         */
        fun AttributionDto.toDomain(): Attribution{
            return Attribution(
                photographer = this.photographer,
                photographerUrl = this.photographerUrl
            )
        }
    }
}
