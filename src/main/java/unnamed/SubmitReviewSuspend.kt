/*
 * Submits a review through the view model's use-case repository. SubmitReviewRequest is wrapped in
 * a flow on the IO dispatcher, and its emissions are collected by ReviewResultHandler, which is
 * given the view model.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.reviews.viewmodels.ReviewExperienceViewModel
import com.app.tripitacaandroidapplication.network.domain.models.reviews.ExperienceReview

suspend fun CoroutineScope.submitReview(viewModel: ReviewExperienceViewModel, review: ExperienceReview) {
    val useCase = viewModel.reviewExperienceUseCase
    val repository = useCase.repository
    val flow = FlowFactory.create(DispatcherProvider.io, SubmitReviewRequest(repository, review, null))
    FlowCollectors.collectWith(flow, ReviewResultHandler(viewModel, null))
}
