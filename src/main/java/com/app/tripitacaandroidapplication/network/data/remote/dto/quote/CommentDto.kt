/*
 * Carries a comment's single nullable description and converts it to the domain Comment, keeping a
 * null description as null.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.Comment

data class CommentDto(
    val description: String?
){
    companion object {
        fun CommentDto.toDomain(): Comment {
            return Comment(
                description = description
            )
        }
    }
}
