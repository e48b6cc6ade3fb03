/*
 * Handles the result of an image picker: the picked Uri, or null, is always stored in imageState.
 * A non-null Uri is then passed to the view model, as the cover photo when kind is 0 and as the
 * profile photo for any other kind.
 */
package unnamed

import android.net.Uri
import com.app.tripitacaandroidapplication.features.traveller.profile.views.traveller_profile.EditProfileViewModel

class ProfileImagePickerCallback(
    val viewModel: EditProfileViewModel,
    val imageState: MutableState<Any?>,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        val result: Any?
        when (kind) {
            0 -> {
                val uri: Uri? = arg as Uri?
                this.imageState.value = uri
                // A null result clears imageState but leaves the view model's photo unchanged.
                if (uri != null) {
                    viewModel.updateCoverPhoto(uri)
                }
                result = Unit
            }
            else -> {
                val uri: Uri? = arg as Uri?
                this.imageState.value = uri
                if (uri != null) {
                    viewModel.updateProfilePhoto(uri)
                }
                result = Unit
            }
        }
        return result
    }
}
