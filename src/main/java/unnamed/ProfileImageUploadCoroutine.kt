/*
 * Uploads a profile image. It wraps an upload block built from the image, the use case's
 * repository and the URL in a SafeFlow, then moves that flow onto the background dispatcher. The
 * result passes through two TransformedFlow stages, a state lambda and then an error lambda with
 * mode 1. FlowCollectors collects the output into the edit-profile view model.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.views.traveller_profile.EditProfileViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UpdateProfileImage

class ProfileImageUploadCoroutine(
    val viewModel: EditProfileViewModel,
    val imageUrl: String,
    val image: UpdateProfileImage,
) {
    suspend fun run() {
        val repository = viewModel.updateUserProfileImageUseCase.repository
        val safeFlow = SafeFlow(
            ProfileImageUploadBlock(
                image,
                repository,
                imageUrl,
                null,
            ),
        )
        val withPrev = FlowAwaiter.onDispatcher(safeFlow, DispatcherProvider.background)

        // The state lambda wraps the dispatched flow first, and the error lambda wraps that
        // result.
        val ue = TransformedFlow(
            TransformedFlow(
                withPrev,
                EditProfileStateLambda2(viewModel, null),
            ),
            EditProfileErrorLambda(viewModel, null, 1),
        )
        FlowCollectors.collectWith(ue, EditProfileUpdateLambda(viewModel, null))
    }
}
