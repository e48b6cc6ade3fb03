/*
 * After a profile save, shows the success message as a toast and clears it in the update view
 * model's state so it is not shown again. It then reloads user details with the name state's text.
 */
package unnamed

import android.content.Context
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.GetUserDetailsViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel

class ProfileSaveCoroutine(
    val editState: MutableState<*>,
    val context: Context?,
    val updateModel: UpdateUserProfileViewModel,
    val detailsModel: GetUserDetailsViewModel,
    val nameState: MutableState<String?>,
) {
    suspend fun run() {
        // Returns early when no success message is set. A value that is not an EditProfileState2
        // throws ClassCastException.
        val message = (editState.value as EditProfileState2).updateSuccessMsg ?: return
        AppUtils.showToast(context!!, message)
        updateModel.profileState.value =
            updateModel.profileState.value.copy(updateSuccessMsg = null)
        detailsModel.loadUserDetails(nameState.value.toString())
    }
}
