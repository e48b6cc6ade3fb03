/*
 * Records the uploaded user in the image upload state, then copies its picture URL into the
 * edit-profile form and submits the profile with that form.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.views.traveller_profile.EditProfileViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

class EditProfileUpdateLambda(
    private val model: EditProfileViewModel,
) : suspend (UserDetails) -> Unit {

    override suspend operator fun invoke(user: UserDetails) {
        val flow = model.profileImageUploadState
        var value: FormState
        // Retries until compareAndSet succeeds, so a change made between the read and the write is
        // kept and the copy is reapplied on top of it.
        do {
            value = flow.value
        } while (
            !flow.compareAndSet(value, value.copy(false, true, null, user))
        )

        val state = model.editProfileState.value
        state.profilePicture = user.profilePictureURL
        model.submitProfile(user, state)
        return Unit
    }
}
