package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.reviews_summary.ReviewSummary

/**
 * A business's reviews screen: the business whose reviews are shown, its reviews and their summary,
 * whether they load, and the error of the last load.
 */
data class ReviewsUiState(
    val businessId: String? = null,
    val reviews: BusinessReviews? = null,
    val reviewSummary: ReviewSummary? = null,
    val isLoading: Boolean = false,
    val errorMessage: String? = null
)
