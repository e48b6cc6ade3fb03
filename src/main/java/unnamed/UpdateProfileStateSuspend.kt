/*
 * Marks the view model's profile state as loading by replacing it with a copy whose isLoading is
 * true; every other field is kept.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel

class UpdateProfileStateSuspend(
    private val model: UpdateUserProfileViewModel,
) {
    suspend operator fun invoke() {
        val state = model.profileState.value
        model.profileState.value = state.copy(
            isLoading = true,
        )
    }
}
