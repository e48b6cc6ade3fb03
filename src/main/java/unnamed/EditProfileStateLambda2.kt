package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.views.traveller_profile.EditProfileViewModel
import kotlinx.coroutines.flow.update

class EditProfileStateLambda2(
    private val model: EditProfileViewModel,
) {
    /**
     * The argument is ignored; every call resets the upload state the same way.
     */
    suspend operator fun invoke(args: Any?) {
        // Loading on, the next flag off, the two following values cleared; the last one is kept.
        model.profileImageUploadState.update { it.copy(true, false, null, null) }
    }
}
