/*
 * Submits a review through the repository's API service and rebuilds a domain ExperienceReview
 * from the returned DTO.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.reviews.ExperienceReviewDto
import com.app.tripitacaandroidapplication.network.domain.models.reviews.ExperienceReview

internal class ExperienceReviewMappingLambda(
    private val repository: ReviewExperienceRepository,
    private val review: ExperienceReview
) : suspend () -> ExperienceReview {
  override suspend fun invoke(): ExperienceReview {
    // This suspends until the service answers, and nothing here catches failures, so any exception
    // reaches the caller.
    val response: ExperienceReviewDto = repository.apiService.reviewExperience(review)
    // Copies each field by its matching name, so a field added to either type must also be added
    // here.
    return ExperienceReview(
        communication = response.communication,
        engagement = response.engagement,
        equipment = response.equipment,
        experience = response.experience,
        locationAccuracy = response.locationAccuracy,
        overallReview = response.overallReview,
        rateOverallExperience = response.rateOverallExperience,
        recommend = response.recommend,
        safety = response.safety,
        satisfaction = response.satisfaction,
        trip = response.trip,
        user = response.user,
        value = response.`value`)
  }
}
