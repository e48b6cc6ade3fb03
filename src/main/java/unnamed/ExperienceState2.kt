/*
 * Immutable review state: most scores are doubles, while location accuracy is text, recommend is
 * an integer, and the trip model may be null.
 */
package unnamed

import com.app.tripitacaandroidapplication.common.models.ReviewExperienceModel

data class ExperienceState(
    val overallRating: Double,
    val desc: String,
    val communication: Double,
    val satisfaction: Double,
    val engagement: Double,
    val safety: Double,
    val locationAccuracy: String,
    val equipmentQuality: Double,
    val valueForMoney: Double,
    val recommend: Int,
    val tripDto: ReviewExperienceModel?
)
