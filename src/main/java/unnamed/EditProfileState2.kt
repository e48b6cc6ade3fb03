package unnamed

/**
 * The profile editor's state (update user profile view model): the photos and interests, the text
 * fields, the loading and OTP flags, and the outcome messages of the requests. The view model
 * starts it with nulls, empty texts and false flags. Written from its callers: the names of the
 * fields that no caller reads are those of the profile fields they stand for.
 */
data class EditProfileState2(
    val interest: List<String>?,
    val coverPhotoURL: String?,
    val profilePhotoURL: String?,
    val selectedImage: Any?,
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String,
    val gender: String,
    val bio: String,
    val emergencyContact: String,
    val favouriteFoods: String,
    val otp: String,
    val isLoading: Boolean,
    val isOtpSent: Boolean,
    val otpVerifySuccessMsg: String?,
    val otpVerifyErrorMsg: String?,
    val updateSuccessMsg: String?,
    val updateErrorMsg: String?,
    val errorMessage: String?,
    val isPhoneNumberVerified: Boolean = false,
    val address: String = "",
    val coverPhoto: Any? = null,
    val profilePhoto: Any? = null,
    val phoneCountry: String? = null,
    /** Whether the error popup is up (ProfileImageClearJob hides it with the message it shows). */
    val isErrorPopupVisible: Boolean = false
)
