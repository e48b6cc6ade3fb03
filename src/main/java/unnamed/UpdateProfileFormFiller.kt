/*
 * Fills the profile form state in UpdateUserProfileViewModel from a UserDetails by replacing the
 * whole state value with a modified copy.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

internal class UpdateProfileFormFiller(
    private val viewModel: UpdateUserProfileViewModel,
    private val details: UserDetails?
) {

    /**
     * With null details, every text field becomes empty, both photo URLs become null and
     * isPhoneNumberVerified becomes false. Picked photos and updateSuccessMsg are always cleared,
     * so calling fill discards any unsaved image choice.
     */
    fun fill() {
        // A copied value is assigned instead of mutating in place, so observers of profileState
        // see a single change; fields not named in copy keep their current values.
        with(viewModel.profileState) {
            // A missing name, email or phone, like the fields after it, falls back to an empty
            // string.
            value =
                value.copy(
                    firstName = details?.firstName ?: "",
                    lastName = details?.lastName ?: "",
                    email = details?.email ?: "",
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
