/*
 * Sends a profile update built from the edit form and the stored user details, then hands the
 * outcome to the edit view model.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.views.traveller_profile.EditProfileViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UpdateUserProfileInfo
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

class UpdateProfileLambda2(val userDetails: UserDetails, val profileForm: EditProfileState, val viewModel: EditProfileViewModel) {
    suspend fun invoke() {
        var updateUserProfileUseCase = viewModel.updateUserProfileUseCase
        // The id and emergency contact come from userDetails and the editable fields from the
        // form, with interests copied into a new ArrayList; the request runs on the io dispatcher
        // and EditProfileLambda collects its emissions.
        FlowCollectors.collectWith(NetworkUtils.collectDeferred(DispatcherProvider.io, UpdateProfileRequestLambda(updateUserProfileUseCase.repository, UpdateUserProfileInfo(userDetails._id, profileForm.bio, profileForm.coverPicture, profileForm.email, userDetails.emergencyContact, "", profileForm.firstName, profileForm.gender, ArrayList(profileForm.interests), profileForm.lastName, profileForm.phoneNumber, profileForm.profilePicture))), EditProfileLambda(viewModel))
    }
}
