package unnamed

import com.app.tripitacaandroidapplication.common.models.ReviewTripModel

/**
 * A stay's review as its pager screens fill it in, one step a screen: the overall rating and the
 * public review, the six ratings, the answers chosen on the option screens, and the trip under
 * review. Its fields are in the order of the review that is published (`Reviews`).
 */
data class StayReviewState(
    val overallRating: Double = 0.0,
    val actualReview: String = "",
    val deliveryRating: Double = 0.0,
    val cleanlinessRating: Double = 0.0,
    val locationRating: Double = 0.0,
    val checkInRating: Double = 0.0,
    val communicationRating: Double = 0.0,
    val amenitiesRating: Double = 0.0,
    val equippedState: String = "",
    val locationAccuracy: String = "",
    val descriptionAccuracy: String = "",
    val cleanState: String = "",
    val comfortabilityState: String = "",
    val accomodativeState: String = "",
    val reviewTrip: ReviewTripModel? = null
)
