package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel

/** Shows the pending profile error message as a toast, then clears it from the view model's profile state. */
class ProfileImageClearJob(
    val state: MutableState<EditProfileState2>,
    val context: Context,
    val viewModel: UpdateUserProfileViewModel
) : Function0<Unit> {
    override fun invoke() {
        val errorMsg = this.state.value.errorMsg
        // Without a message there is nothing to show, and the view model's state stays unchanged.
        if (errorMsg == null) {
            return
        }
        // The toast uses the message read before the state is cleared below, so clearing cannot
        // hide it.
        AppUtils.showToast(this.context, errorMsg)
        val profileState = this.viewModel.profileState
        // Clears the message and hides the popup in one copy, so observers never see one change
        // without the other.
        profileState.value = profileState.value.copy(
            isErrorPopupVisible = false,
            errorMsg = null
        )
    }
}
