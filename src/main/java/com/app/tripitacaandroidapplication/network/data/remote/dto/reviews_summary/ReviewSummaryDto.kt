/*
 * Maps a remote review summary into the domain ReviewSummary and converts each nested entry
 * through ReviewDataDto's companion extension.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.reviews_summary

import com.app.tripitacaandroidapplication.network.domain.models.reviews_summary.ReviewSummary

data class ReviewSummaryDto  (
    val averageRating: Float?,
    val reviewData: List<ReviewDataDto>?,
    val totalReviews: Float?
) {
    companion object {
        internal fun ReviewSummaryDto.toDomain() =
            ReviewSummary(
                averageRating=averageRating,
                reviewData=reviewData?.map { with(ReviewDataDto) { it.toDomain() } },
                totalReviews=totalReviews,
            )

    }

}
