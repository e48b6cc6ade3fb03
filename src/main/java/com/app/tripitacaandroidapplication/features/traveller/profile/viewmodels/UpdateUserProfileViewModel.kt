/*
 * Holds an edit-profile form as one Compose state and sends profile changes. The field handlers
 * copy typed text into that state, and updatePhoneNumber filters the phone first. Both update
 * paths collect the profile use case's flow with UpdateProfileStateLambda, which receives this
 * view model. syncUserDetails rebuilds the update request from stored user details plus a new
 * image URL, and verifyAndUpdateProfile calls the OTP use case.
 */
package com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.app.tripitacaandroidapplication.network.domain.models.GetOtpBody
import com.app.tripitacaandroidapplication.network.domain.models.UpdateUserProfileInfo
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlinx.coroutines.launch
import unnamed.AppUtils
import unnamed.EditProfileState2
import unnamed.FlowCollectors
import unnamed.OtpVerificationUseCase
import unnamed.PreferencesRepository
import unnamed.UpdateUserCoverPhotoUseCase
import unnamed.UpdateProfileStateLambda
import unnamed.UpdateUserProfileUseCase
import androidx.lifecycle.ViewModel
import unnamed.UpdateUserImageUseCase

class UpdateUserProfileViewModel(
    private val updateUserProfileUseCase: UpdateUserProfileUseCase,
    internal val updateUserProfileImageUseCase: UpdateUserImageUseCase,
    internal val updateUserCoverPhotoUseCase: UpdateUserCoverPhotoUseCase,
    internal val otpVerificationUseCase: OtpVerificationUseCase,
    internal val datastore: PreferencesRepository
) : ViewModel() {

    private val _profileState = mutableStateOf(
        EditProfileState2(
            null, null, null, null, "", "", "", "", "", "", "", "", "", false, false, null, null, null,
            null, null
        )
    )
    /**
     * Returns the mutable state itself, so callers can write to it too.
     */
    val profileState get() = _profileState

    fun verifyAndUpdateProfile(token: String, body: GetOtpBody?) {
        viewModelScope.launch {
            // The use case's return value is not kept or collected here.
            otpVerificationUseCase(token, body)
        }
    }

    fun updatePhoneNumber(phone: String) {
        // Empty input, or input with any non-digit such as a leading plus, is ignored, and the
        // stored phone stays as it was.
        val isValid = phone.isNotEmpty() && phone.matches(Regex("^\\d+$"))
        if (isValid) {
            _profileState.value = _profileState.value.copy(
                phone = if (AppUtils.isValidPhoneNumber(phone)) phone else ""
            )
        }
    }

    fun updateUserProfile(info: UpdateUserProfileInfo?) {
        viewModelScope.launch {
            FlowCollectors.collectWith(updateUserProfileUseCase(info), UpdateProfileStateLambda(this@UpdateUserProfileViewModel))
        }
    }

    fun syncUserDetails(body: UserDetails?, imageUrl: String?) {
        // A null body gives an id of "" and null for every other field taken from it. The ninth
        // argument is always null, and imageUrl is passed alongside the body's own picture URL.
        val info = UpdateUserProfileInfo(
            body?._id ?: "",
            body?.bio,
            body?.coverPictureURL,
            body?.email,
            body?.emergencyContact,
            body?.favouriteFoods,
            body?.firstName,
            body?.gender,
            null,
            body?.lastName,
            body?.phoneNumber,
            body?.profilePictureURL,
            imageUrl
        )
        viewModelScope.launch {
            FlowCollectors.collectWith(updateUserProfileUseCase(info), UpdateProfileStateLambda(this@UpdateUserProfileViewModel))
        }
    }

    // The edit-profile form's fields (EditProfileContent binds each to its setter): each copies the
    // typed text into the profile state. Interests are typed as one comma-separated text.
    fun onFirstNameChange(text: String) { _profileState.value = _profileState.value.copy(firstName = text) }
    fun onLastNameChange(text: String) { _profileState.value = _profileState.value.copy(lastName = text) }
    fun onAddressChange(text: String) { _profileState.value = _profileState.value.copy(address = text) }
    fun onEmergencyContactChange(text: String) { _profileState.value = _profileState.value.copy(emergencyContact = text) }
    fun onBioChange(text: String) { _profileState.value = _profileState.value.copy(bio = text) }
    /**
     * The text is not trimmed: "hiking, food" gives "hiking" and " food", and "" gives one empty
     * entry.
     */
    fun onInterestsChange(text: String) { _profileState.value = _profileState.value.copy(interest = text.split(",")) }
}
