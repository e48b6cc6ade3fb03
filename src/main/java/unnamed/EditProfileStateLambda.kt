/*
 * Atomically replaces the model's cover photo upload state with a copy whose first two fields are
 * true and false and whose last two are null.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.views.traveller_profile.EditProfileViewModel

class EditProfileStateLambda(
    val model: EditProfileViewModel
) {
    suspend fun run() {
        val state = model.coverPhotoUploadState
        // Retries until compareAndSet succeeds, so an update made between the read and the write
        // is not silently overwritten.
        while (true) {
            val current = state.value
            if (state.compareAndSet(current, current.copy(true, false, null, null))) {
                break
            }
        }
    }
}
