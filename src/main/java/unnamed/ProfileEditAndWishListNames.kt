package unnamed

// Names that the profile files use for things the build holds under another name.

/** The profile editor's error message (ProfileImageClearJob's errorMsg): EditProfileState2.errorMessage. */
val EditProfileState2.errorMsg: String? get() = errorMessage

/** A copy with the error popup's flag and the error message (ProfileImageClearJob): EditProfileState2.copy. */
fun EditProfileState2.copy(isErrorPopupVisible: Boolean = this.isErrorPopupVisible, errorMsg: String? = errorMessage): EditProfileState2 =
    copy(isErrorPopupVisible = isErrorPopupVisible, errorMessage = errorMsg)

/** The edit-profile view model's image compressor (UploadProfilePhotoLambda's imageUploader). */
val com.app.tripitacaandroidapplication.features.traveller.profile.views.traveller_profile.EditProfileViewModel.imageUploader: ImageCompressor
    get() = imageCompressor

/** Compressing the picked images and reporting them to the callback (UploadProfilePhotoLambda's upload): compressFiles. */
suspend fun ImageCompressor.upload(imageUris: List<android.net.Uri>, compressionRatio: Int, callback: CompressionCallback) =
    compressFiles(imageUris, compressionRatio, callback)

/** The business view model's repository (BusinessProfileFetchLambda's businessRepository): businessRepo. */
val com.app.tripitacaandroidapplication.features.traveller.business_profile.BusinessViewModel.businessRepository: BusinessRepository
    get() = businessRepo

/** The profile update request under its argument's other name (UpdateUserProfileLambda): updateUserProfile(info). */
suspend fun com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService.updateUserProfile(
    updateUserProfileInfo: com.app.tripitacaandroidapplication.network.domain.models.UpdateUserProfileInfo,
) = updateUserProfile(info = updateUserProfileInfo)
