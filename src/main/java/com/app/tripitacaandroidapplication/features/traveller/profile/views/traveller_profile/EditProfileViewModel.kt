/*
 * Keeps the edit profile form and three result flows, for the picture upload, the cover photo
 * upload and the save. Each setter copies one field into the form state with update. The upload
 * and submit methods launch their work in viewModelScope and do not read what it returns. The
 * result flows are written from outside the class through the public getters, while the screen
 * observes their read-only views. submitProfile works on the form snapshot it is given, not on the
 * flow's current value.
 */
package com.app.tripitacaandroidapplication.features.traveller.profile.views.traveller_profile

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.EditProfileState
import unnamed.ImageCompressor
import unnamed.PreferencesRepository
import unnamed.UpdateProfileLambda2
import unnamed.UpdateUserCoverPhotoUseCase
import unnamed.UpdateUserImageUseCase
import unnamed.UpdateUserProfileUseCase
import unnamed.createResultFlow

class EditProfileViewModel(
    val imageCompressor: ImageCompressor,
    val updateUserProfileImageUseCase: UpdateUserImageUseCase,
    private val updateUserCoverPhotoUseCase: UpdateUserCoverPhotoUseCase,
    val updateUserProfileUseCase: UpdateUserProfileUseCase,
    val  tripitacaDataStoreUseCase: PreferencesRepository
): ViewModel() {

    private val _editProfileState = MutableStateFlow(EditProfileState())
    val editProfileFlow: StateFlow<EditProfileState> = _editProfileState.asStateFlow()
    /** The form's state as the first commit's form filler (ProfileFillLambda) writes it. */
    val editProfileState get() = _editProfileState

    /**
     * Each createResultFlow call makes a separate flow, so the picture upload, cover upload and
     * save report on their own.
     */
    private val _profileImageUploadState = createResultFlow()
    val profileImageUploadFlow =
        _profileImageUploadState.asStateFlow()

    private val _coverPhotoUploadState = createResultFlow()
    val coverPhotoUploadFlow = _coverPhotoUploadState.asStateFlow()

    private val _profileSaveState = createResultFlow()
    val profileSaveFlow =
        _profileSaveState.asStateFlow()
    /** The save's state as the first commit's collector (EditProfileLambda) writes it. */
    val profileSaveState get() = _profileSaveState
    /** The picture upload's state as its collector (EditProfileUpdateLambda) writes it. */
    val profileImageUploadState get() = _profileImageUploadState
    /** The cover photo upload's state as its error collector (EditProfileErrorLambda, mode 0) writes it. */
    val coverPhotoUploadState get() = _coverPhotoUploadState

    fun updateFirstName(firstName: String) {
        _editProfileState.update { it.copy(firstName = firstName) }
    }

    fun updateLastName(lastName: String) {
        _editProfileState.update { it.copy(lastName = lastName) }
    }

    fun updateEmail(email: String) {
        _editProfileState.update { it.copy(email = email) }
    }

    fun updatePhoneNumber(phoneNumber: String) {
        _editProfileState.update { it.copy(phoneNumber = phoneNumber) }
    }

    fun updateGender(gender: String) {
        _editProfileState.update { it.copy(gender = gender) }
    }

    fun updateInterest(interest: String) {
        _editProfileState.update { it.copy(interest = interest) }
    }

    fun updateBio(bio: String) {
        _editProfileState.update { it.copy(bio = bio) }
    }

    /**
     * A null Uri clears the stored picture. Otherwise the Uri is kept in its string form.
     */
    fun updateProfilePhoto(value: Uri?) {
        _editProfileState.update { it.copy(profilePicture = value?.toString()) }
    }

    fun updateCoverPhoto(value: Uri?) {
        _editProfileState.update { it.copy(coverPicture = value?.toString()) }
    }

    /**
     * The use case's return is discarded here. The coroutine is cancelled with viewModelScope when
     * the view model is cleared.
     */
    fun uploadProfileImage(imageUri: Uri?, userId: String) {
        viewModelScope.launch {
            updateUserProfileImageUseCase(imageUri, userId)
        }
    }

    fun uploadCoverPhoto(imageUri: Uri?, userId: String) {
        viewModelScope.launch {
            updateUserCoverPhotoUseCase(imageUri, userId)
        }
    }

    /**
     * The editProfileState argument is used instead of _editProfileState's value, so the caller
     * chooses which snapshot is saved.
     */
    fun submitProfile(userDetails: UserDetails, editProfileState: EditProfileState) {
        viewModelScope.launch {
            UpdateProfileLambda2(userDetails, editProfileState, this@EditProfileViewModel).invoke()
        }
    }
}
