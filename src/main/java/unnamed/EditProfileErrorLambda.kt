/*
 * Records a failed image upload on the edit-profile view model: the chosen upload state gets its
 * two leading flags set false, the failure message stored and its last field nulled.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.views.traveller_profile.EditProfileViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class EditProfileErrorLambda(
    private val viewModel: EditProfileViewModel,
    private val mode: Int,
) {

    suspend operator fun invoke(collector: FlowCollector<*>, failure: Throwable) {
        // Mode 0 means cover photo; any other mode means profile image.
        val state = if (mode == 0) viewModel.coverPhotoUploadState else viewModel.profileImageUploadState
        state.update { current ->
            current.copy(false, false, failure.message, null)
        }
    }
}
