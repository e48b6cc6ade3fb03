package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.GetUserDetailsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.wish_list.WishListResponse
import com.app.tripitacaandroidapplication.network.data.remote.dto.business.toDomain
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

// Profile project code that no file holds, written from its callers.

/**
 * The wish-list toggle's result handler as WishListLoadLambda builds it (response, completion):
 * each result of the toggle goes to WishListErrorLogger, which logs a failure against the response.
 */
@Suppress("UNUSED_PARAMETER")
fun WishListErrorLogger(response: WishListResponse, completion: Continuation<*>?): suspend (Resource<*>) -> Unit {
    val logger = WishListErrorLogger(response)
    return { event -> logger(event) }
}

/**
 * The request block of UserDetailsLoader's flow: a user's details from the back end
 * (GET /user/{userId}, getAllUserInfo) as a request flow's results (Loading, then the details or
 * the error).
 */
class FetchUserDetailsBlock(
    private val repository: GetAllUserInfoRepository,
    private val userId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(NetworkUtils.collectDeferred(DispatcherProvider.io) { repository.apiService.getAllUserInfo(userId) })
    }
}

/**
 * Collects the user-details request's results (UserDetailsLoader) into the view model's details
 * state: loading while it runs, then the details, or the request's error message.
 */
class UserDetailsStateCollector(
    private val viewModel: GetUserDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Resource<*>) -> Unit {
    override suspend fun invoke(event: Resource<*>) {
        val state = viewModel._userDetailsState
        state.value = when (event) {
            is Resource.Loading -> state.value.copy(isLoading = true)
            is Resource.Success -> CheckoutRouteState(false, event.data, null)
            is Resource.Error -> CheckoutRouteState(false, null, event.message)
        }
    }
}

/**
 * What the profile photo's compression reports (UploadProfilePhotoLambda builds it with kind 22,
 * the edit-profile view model and the user's id): the compressed photo is uploaded as that user's
 * profile photo (EditProfileViewModel.uploadProfileImage); a failed compression is the upload's
 * error (profileImageUploadState).
 */
class UploadCallback(
    val kind: Int,
    private val model: com.app.tripitacaandroidapplication.features.traveller.profile.views.traveller_profile.EditProfileViewModel,
    private val userId: String,
) : CompressionCallback {
    override fun onSuccess(files: List<java.io.File>) {
        val photo = files.firstOrNull() ?: return
        model.uploadProfileImage(android.net.Uri.fromFile(photo), userId)
    }

    override fun onError(error: Exception) {
        model.profileImageUploadState.value = FormState(errorMessage = error.message)
    }
}

/**
 * A business's profile (GET /business/profile/{id}) as a request flow (BusinessProfileFetchLambda):
 * Loading, then the profile or the error. The flag (false from its one caller) does not change the
 * request: the repository keeps nothing to reuse.
 */
@Suppress("UNUSED_PARAMETER")
fun BusinessRepository.getBusinessMetadata(cached: Boolean, businessId: String): Flow<Any?> =
    NetworkUtils.collectDeferred(DispatcherProvider.io) { businessApiService.getBusinessProfile(businessId).toDomain() }

/**
 * A business-profile request's result into the business view model's profile state
 * (businessProfileLoading): loading while it runs, then the profile, or the request's error.
 */
fun com.app.tripitacaandroidapplication.features.traveller.business_profile.BusinessViewModel.onBusinessProfileLoaded(result: Any?) {
    val state = businessProfileLoadingState
    when (result) {
        // Loading also clears the success flag and the error, so an old result is not shown while it reloads.
        is Resource.Loading<*> -> state.value = state.value.copy(isLoading = true, isSuccess = false, error = null)
        is Resource.Success<*> -> state.value = state.value.copy(isLoading = false, isSuccess = true, error = null,
            data = result.data as com.app.tripitacaandroidapplication.network.domain.models.business.BusinessProfile?)
        is Resource.Error<*> -> state.value = state.value.copy(isLoading = false, isSuccess = false, error = result.message, data = null)
    }
}
