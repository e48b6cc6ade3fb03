package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.reviews_summary.ReviewSummary
import com.app.tripitacaandroidapplication.network.domain.models.traveller_reviews.TravellerReviews

/**
 * A business's reviews as its profile shows them: the reviews travellers left, and their summary
 * (the average and the count of each rating).
 */
data class BusinessReviews(
    val reviews: List<TravellerReviews>,
    val summary: ReviewSummary?
)
