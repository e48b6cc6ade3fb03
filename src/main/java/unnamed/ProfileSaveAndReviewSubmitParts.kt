package unnamed

import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.ReviewExperienceViewModel
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.ReviewStayViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel
import com.app.tripitacaandroidapplication.network.domain.models.reviews.ExperienceReview
import com.app.tripitacaandroidapplication.network.domain.models.reviews.Reviews
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// Project code that the profile files call and no file holds, written from the callers.

/** The profile view model's preferences (SaveProfileFieldCoroutine). */
val UpdateUserProfileViewModel.profileStore: PreferencesRepository get() = datastore

/** Stores the device's push (FCM) token (the data source's fetchItemByName stores it, see ApiRepositoryImpl). */
suspend fun PreferencesRepository.save(fcmToken: String) {
    getStringValue(fcmToken)
}

/**
 * UpdateUserTokenLambda's launch block after the token reached the back end: stores the token
 * through SaveProfileFieldCoroutine; with no token there is nothing to store.
 */
fun SaveProfileFieldCoroutine(
    viewModel: UpdateUserProfileViewModel,
    key: String?,
    completion: Any?
): suspend CoroutineScope.() -> Unit = {
    if (key != null) SaveProfileFieldCoroutine(viewModel, key).run()
}

/** The trip-review key as StatusEmitLambda writes it: a set of texts under PreferencesRepository's name. */
val tripReviewKey = stringSetPreferencesKey(PreferencesRepository.tripReviewKey.value)

/** ReviewSubmitLambda's launch block: submits the experience review (submitReview in SubmitReviewSuspend.kt). */
fun SubmitReviewSuspend(
    model: ReviewExperienceViewModel,
    review: ExperienceReview,
    completion: Any?
): suspend CoroutineScope.() -> Unit = {
    submitReview(model, review)
}

/** The experience review's request (submitReview): posts it to the back end. */
class SubmitReviewRequest(
    val repository: ReviewExperienceRepository,
    val review: ExperienceReview,
    val completion: Any?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.apiService.reviewExperience(review)
}

/** A request's result flow on the given dispatcher (loading, then the answer or the error), as submitReview names it. */
fun FlowFactory.create(dispatcher: CoroutineContext, call: suspend () -> Any?): Flow<Any?> =
    NetworkUtils.collectDeferred(dispatcher, call)

/**
 * The review form's state as the review request goes (submitReview): loading while it runs; its
 * error's message when it fails; loading ends when the back end has the review.
 */
class ReviewResultHandler(
    val state: androidx.compose.runtime.MutableState<ReviewFormState>,
    val completion: Any?
) : suspend (Resource<*>) -> Unit {
    constructor(viewModel: ReviewExperienceViewModel, completion: Any?) : this(viewModel.uiState, completion)

    override suspend fun invoke(event: Resource<*>) {
        when (event) {
            is Resource.Loading -> state.value = state.value.copy(isLoading = true, errorMessage = null)
            is Resource.Error -> state.value = state.value.copy(isLoading = false, errorMessage = event.message)
            is Resource.Success -> state.value = state.value.copy(isLoading = false, errorMessage = null, message = "Thank you for your review")
        }
    }
}

/**
 * The stay review's publish (ReviewActionLambda kind 6), as the experience's submitReview goes: the
 * review posted to the back end (POST /trip/review) through the stay review's use case, on the io
 * dispatcher, its answer into the view model's form state.
 */
suspend fun CoroutineScope.submitReview(viewModel: ReviewStayViewModel, review: Reviews) {
    val repository = viewModel.reviewStayUseCase.repository
    val flow = FlowFactory.create(DispatcherProvider.io) { repository.apiService.reviewTrip(review) }
    FlowCollectors.collectWith(flow, ReviewResultHandler(viewModel.uiState, null))
}

/** The OTP request (UpdateProfileLambda) as a flow: GetOtpCall's call on the given dispatcher. */
fun NetworkUtils.collectDeferred(dispatcher: CoroutineContext, call: GetOtpCall): Flow<Any?> =
    collectDeferred(dispatcher, call::execute)

/** Hands each value of the flow to the collector (UpdateProfileLambda), until the flow ends. */
suspend fun <T> FlowAwaiter.collect(flow: Flow<*>, collector: suspend (T) -> Unit) =
    FlowCollectors.collectWith(flow, collector)

/**
 * The profile's state as the phone-number OTP request goes (UpdateProfileLambda): loading while it
 * runs; sent when the back end answers; the error's message when it fails.
 */
class ProfileUpdateCollector(val model: UpdateUserProfileViewModel) : suspend (Resource<*>) -> Unit {
    override suspend fun invoke(event: Resource<*>) {
        val state = model.profileState
        when (event) {
            is Resource.Loading -> state.value = state.value.copy(isLoading = true)
            is Resource.Success -> state.value = state.value.copy(isLoading = false, isOtpSent = true, otpVerifyErrorMsg = null)
            is Resource.Error -> state.value = state.value.copy(isLoading = false, otpVerifyErrorMsg = event.message)
        }
    }
}
