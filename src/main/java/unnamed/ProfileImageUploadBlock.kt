package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.views.traveller_profile.EditProfileViewModel
import com.app.tripitacaandroidapplication.network.data.remote.MultiPartBodyUtil
import com.app.tripitacaandroidapplication.network.domain.models.UpdateProfileImage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.CoroutineContext

/*
 * Project code that ProfileImageUploadCoroutine calls and no file holds, written from its caller
 * and wired to the upload that UpdateUserImageUseCase already makes and to the edit-profile view
 * model's upload-state lambdas.
 */

/**
 * The profile picture upload's request block: posts [image]'s file as the photo of the user
 * [userId] (a part named "file", as UpdateUserImageUseCase sends it) and emits the updated user
 * that the back end answers.
 */
@Suppress("UNUSED_PARAMETER")
fun ProfileImageUploadBlock(
    image: UpdateProfileImage,
    repository: UpdateUserImageRepository,
    userId: String,
    completion: Any?,
): suspend FlowCollector<Any?>.() -> Unit = {
    emit(
        repository.apiService.updateProfilePhoto(
            userId,
            MultiPartBodyUtil.getMultiPartBodyImage(image.file, "file"),
        ).toUserDetails()
    )
}

/** A flow moved onto [dispatcher] (kotlinx's flowOn), as the upload coroutine calls it. */
fun <T> FlowAwaiter.onDispatcher(flow: Flow<T>, dispatcher: CoroutineContext): Flow<T> = flow.flowOn(dispatcher)

/** The upload flow that first sets the picture upload's state to loading ([onStart] runs before the upload). */
fun TransformedFlow(upstream: Flow<Any?>, onStart: EditProfileStateLambda2): Flow<Any?> =
    upstream.onStart { onStart(this) }

/** The upload flow whose failure (of the upload or of the loading step) goes to the upload state through [onError]. */
fun TransformedFlow(upstream: Flow<Any?>, onError: EditProfileErrorLambda): Flow<Any?> =
    upstream.catch { onError(this, it) }

/** The loading step in the call form of the written-out coroutine (its continuation unused). */
@Suppress("UNUSED_PARAMETER")
fun EditProfileStateLambda2(model: EditProfileViewModel, completion: Any?): EditProfileStateLambda2 =
    EditProfileStateLambda2(model)

/** The failure step in the call form of the written-out coroutine (its continuation unused). */
@Suppress("UNUSED_PARAMETER")
fun EditProfileErrorLambda(viewModel: EditProfileViewModel, completion: Any?, mode: Int): EditProfileErrorLambda =
    EditProfileErrorLambda(viewModel, mode)

/** The uploaded-user step in the call form of the written-out coroutine (its continuation unused). */
@Suppress("UNUSED_PARAMETER")
fun EditProfileUpdateLambda(model: EditProfileViewModel, completion: Any?): EditProfileUpdateLambda =
    EditProfileUpdateLambda(model)
