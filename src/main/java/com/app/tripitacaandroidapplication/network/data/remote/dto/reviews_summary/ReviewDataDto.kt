/*
 * Holds one entry of count, percentage and rating as received from the remote layer, with every
 * value nullable.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.reviews_summary

import com.app.tripitacaandroidapplication.network.domain.models.reviews_summary.ReviewData

data class ReviewDataDto (
    val count: Float?,
    val percentage: Float?,
    val rating: Float?
) {
    companion object {
        /**
         * Copies each field unchanged, so a null passes through to ReviewData as null.
         */
        internal fun ReviewDataDto.toDomain() =
            ReviewData(
                count=count,
                percentage=percentage,
                rating=rating,
            )

    }
}
