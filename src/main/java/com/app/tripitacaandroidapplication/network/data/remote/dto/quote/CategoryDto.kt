/*
 * Maps a category's nullable code and name onto the domain Category without change.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.Category

data class CategoryDto(
    val code: String?,
    val name: String?
){
    companion object{
        /**
         * Nulls are kept as null rather than replaced.
         */
        fun CategoryDto.toDomain(): Category{
            return Category(
                code = this.code,
                name = this.name
            )
        }
    }
}
