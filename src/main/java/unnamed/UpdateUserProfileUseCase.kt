package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.UpdateUserProfileInfo
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

/**
 * Saves the user's profile (updateUserProfile) as a request flow: Loading, then the updated details
 * or the error (also when no info is given). The profile editor's form is saved over the user's
 * stored details: its names, e-mail, phone, gender, bio and interests.
 */
class UpdateUserProfileUseCase(val repository: UpdateUserProfileRepository) {
    operator fun invoke(info: UpdateUserProfileInfo?): DataFlow<Any?> = NetworkUtils.collectDeferred(DispatcherProvider.io) {
        repository.apiService.updateUserProfile(requireNotNull(info) { "No profile to update" }).toUserDetails()
    }

    operator fun invoke(userDetails: UserDetails, form: EditProfileState): DataFlow<Any?> = invoke(
        UpdateUserProfileInfo(
            _id = userDetails._id,
            bio = form.bio,
            email = form.email,
            firstName = form.firstName,
            gender = form.gender,
            interests = form.interests.toList(),
            lastName = form.lastName,
            phoneNumber = form.phoneNumber
        )
    )
}
