/*
 * Maps a business record from the quote response onto the domain Business, copying its five
 * nullable fields one for one.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.Business

data class BusinessDto(
    val __v: Int?,
    val _id: String?,
    val businessPhoto: String?,
    val name: String?,
    val owner: String?
){
    companion object{
        /**
         * The __v and _id names are the same in both types, so each value is copied across with no
         * renaming or conversion.
         */
        fun BusinessDto.toDomain():Business{
            return Business(
                __v = this.__v,
                _id = this._id,
                businessPhoto = this.businessPhoto,
                name = this.name,
                owner = this.owner
            )
        }
    }
}
