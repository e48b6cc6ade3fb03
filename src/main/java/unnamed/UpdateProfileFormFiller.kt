package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

internal class UpdateProfileFormFiller(
    private val viewModel: UpdateUserProfileViewModel,
    private val details: UserDetails?
) {

    fun fill() {
        with(viewModel.profileState) {
            // toString on a null name or email yields the text "null"; a missing phone, like the
            // fields after it, falls back to an empty string.
            value =
                value.copy(
                    firstName = details?.firstName.toString(),
                    lastName = details?.lastName.toString(),
                    email = details?.email.toString(),
                    phone = details?.phoneNumber ?: "",
                    gender = details?.gender ?: "",
                    address = details?.address ?: "",
                    emergencyContact =
                        details?.emergencyContact ?: "",

                    bio = details?.bio ?: "",

                    coverPhotoURL =
                        details?.coverPictureURL,

                    profilePhotoURL =
                        details?.profilePictureURL,

                    coverPhoto = null,
                    profilePhoto = null,

                    isPhoneNumberVerified =
                        details?.isPhoneNumberVerified
                            ?: false,

                    updateSuccessMsg = null
                )
        }
    }
}
