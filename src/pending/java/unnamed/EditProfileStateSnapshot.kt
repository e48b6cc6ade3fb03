/*
 * Immutable snapshot of the profile editing screen: photos, form fields, and loading, verification
 * and message values.
 */
package unnamed

import android.net.Uri

/**
 * Photos and messages are nullable, while every text field and flag must be passed because no
 * defaults are declared.
 */
data class EditProfileState(
    val coverPhoto: Uri?,
    val profilePhoto: Uri?,
    val coverPhotoURL: String?,
    val profilePhotoURL: String?,
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String,
    val gender: String,
    val address: String,
    val emergencyContact: String,
    val bio: String,
    val interest: String,
    val isLoading: Boolean,
    val phoneVerified: Boolean,
    val errorMsg: String?,
    val successMsg: String?,
    val verityOtpSuccessMsg: String?,
    val updateSuccessMsg: String?,
    val updateErrorMsg: String?
)
