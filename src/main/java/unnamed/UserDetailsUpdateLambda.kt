/*
 * Applies each Resource event to the view model's uiState by copying the current state. Loading
 * sets isLoading, while Success and Error clear it, and only Success replaces userInfo.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.GetUserDetailsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.AllUserInfoResponse

class UserDetailsUpdateLambda(val viewModel: GetUserDetailsViewModel) {
    suspend operator fun invoke(event: Resource<*>) {
        val model = viewModel
        if (event is Resource.Success) {
            val state = model.uiState
            // The cast accepts null data but throws ClassCastException for data of any other type.
            state.value = state.value.copy(
                isLoading = false,
                userInfo = event.data as AllUserInfoResponse?
            )
        } else if (event is Resource.Loading) {
            val state = model.uiState
            state.value = state.value.copy(isLoading = true)
        } else if (event is Resource.Error) {
            val state = model.uiState
            // Error leaves the earlier userInfo in the state.
            state.value = state.value.copy(isLoading = false)
        }
    }
}
