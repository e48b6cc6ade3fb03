package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService
import com.app.tripitacaandroidapplication.network.data.remote.dto.reviews_summary.ReviewSummaryDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.data.remote.dto.traveller_reviews.toDomain

/**
 * Holds the API service for the requests of the business profile (the graph builds one a kind:
 * 2 for the reviews). A business's reviews come with their summary.
 */
class ApiHolder(val apiService: TripitacaApiService, val kind: Int) {
    suspend fun getAllReviews(businessId: String): Result<BusinessReviews> = runCatching {
        val reviews = apiService.getBusinessReviews(businessId).reviews.map { it.toDomain() }
        val summary = apiService.getReviewsSummary(isUserReview = false, id = businessId).toDomain()
        BusinessReviews(reviews, summary)
    }
}
