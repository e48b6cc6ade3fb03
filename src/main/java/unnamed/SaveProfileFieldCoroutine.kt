/*
 * Suspending step that asks the view model's profile store to save under one key.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel

class SaveProfileFieldCoroutine(
    private val viewModel: UpdateUserProfileViewModel,
    private val key: String
) {
    suspend fun run() {
        viewModel.profileStore.save(key)
    }
}
