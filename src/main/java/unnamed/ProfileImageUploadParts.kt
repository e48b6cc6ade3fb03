package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel
import com.app.tripitacaandroidapplication.network.data.remote.MultiPartBodyUtil
import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService
import com.app.tripitacaandroidapplication.network.domain.models.UpdateProfileImage
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

// Project code that ProfileImageUpload (the edit-profile form's picture upload) calls and no file
// holds, written from its caller.

/** The flow helpers ProfileImageUpload calls: kotlinx's flowOn. */
object SharedUtils {
    fun <T> flowOn(flow: Flow<T>, context: CoroutineContext): Flow<T> = flow.flowOn(context)
}

/** The picture upload's service (ProfileImageUpload reads it from the view model's use case). */
val UpdateUserImageUseCase.apiService: TripitacaApiService get() = repository.apiService

/**
 * The upload's request block: posts [body]'s file as the photo of the user [userId] (a part named
 * "file", as UpdateUserImageUseCase sends it) and emits the updated user the back end answers.
 */
@Suppress("UNUSED_PARAMETER")
fun UploadImageBlock(body: UpdateProfileImage, apiService: TripitacaApiService, userId: String, completion: Any?):
    suspend FlowCollector<Any?>.() -> Unit = {
    emit(apiService.updateProfilePhoto(userId, MultiPartBodyUtil.getMultiPartBodyImage(body.file, "file")).toUserDetails())
}

/** The upload's first step: the form shows it loading. */
@Suppress("UNUSED_PARAMETER")
class UploadFlowStep(private val viewModel: UpdateUserProfileViewModel, completion: Any?) {
    operator fun invoke() {
        viewModel.profileState.value = viewModel.profileState.value.copy(isLoading = true)
    }
}

/** The upload's failure: the form stops loading and keeps the error's message. */
@Suppress("UNUSED_PARAMETER")
class UploadFlowHandler(private val viewModel: UpdateUserProfileViewModel, completion: Any?, kind: Int) {
    operator fun invoke(failure: Throwable) {
        viewModel.profileState.value = viewModel.profileState.value.copy(isLoading = false, updateErrorMsg = failure.message)
    }
}

/** The upload flow that first runs [step] ([onStart] runs before the upload). */
fun TransformedFlow(upstream: Flow<Any?>, step: UploadFlowStep): Flow<Any?> = upstream.onStart { step() }

/** The upload flow whose failure goes to [handler]. */
fun TransformedFlow(upstream: Flow<Any?>, handler: UploadFlowHandler): Flow<Any?> = upstream.catch { handler(it) }

/**
 * The uploaded user into the form: the picture's new address, the picked photo handed in; its success
 * message has the screen reload the stored user (ProfileSaveCoroutine), as the profile update's does.
 */
@Suppress("UNUSED_PARAMETER")
class UploadResultCollector(private val viewModel: UpdateUserProfileViewModel, userId: String, kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val user = value as UserDetails
        viewModel.profileState.value = viewModel.profileState.value.copy(isLoading = false, profilePhotoURL = user.profilePictureURL, profilePhoto = null,
            updateSuccessMsg = "Profile updated successfully")
    }
}
