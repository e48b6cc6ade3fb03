package unnamed

import android.content.Context
import com.app.tripitacaandroidapplication.common.models.ReviewExperienceModel
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.ExperienceReviewViewModel

/**
 * Logs the review event and stores the given review experience model in the view model state.
 */
internal fun ReviewExperienceSubmitLambda(
    viewModel: ExperienceReviewViewModel,
    context: Context,
    model: ReviewExperienceModel?
) {
    // Tracking is skipped when no Mixpanel instance is returned; the state update runs regardless.
    val _mixPanel = context.getMixpanelInstance()
    // Logging the review experience event
    _mixPanel?.track("Android Review Experience")

    // Submit the data
    viewModel.experienceReview.value = viewModel.experienceReview.value.copy(
        tripDto = model,
    )
}
