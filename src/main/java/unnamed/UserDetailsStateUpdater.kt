/*
 * Maps a user-details request event onto the view model's request state: loading sets the loading
 * flag, success stores the fetched details, and error keeps the event's message.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.GetUserDetailsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlin.NoWhenBranchMatchedException

public class UserDetailsStateUpdater(
    private val model: GetUserDetailsViewModel
) {
    public suspend operator fun invoke(event: Resource<*>) {
        // The loop retries until compareAndSet succeeds, so if another writer changes the state
        // between the read and the write, the new state is rebuilt from the fresh value.
        do {
            val requestState = model._requestState
            val value = requestState.value as ContactUsUiState
            val newState = when (event) {
                is Resource.Loading -> {
                    value.copy(true, null, false, null)
                }
                is Resource.Success -> {
                    val response = event.data as UserDetails
                    // Success builds a new state rather than copying the current one.
                    ContactUsUiState(isLoading = false, data = response, isError = false, message = null)
                }
                is Resource.Error -> {
                    value.copy(false, null, false, event.message)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        } while (!requestState.compareAndSet(value, newState))
    }
}
