/*
 * Applies a loading, success or error resource to the view model's pendingDatesFlow with
 * compare-and-set retries. Each pass reads the current state, builds the next one, and retries if
 * another writer changed the value in between.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.event.NearbyStaysResponse

class NearbyStaysStateLambda(private val viewModel: EventsViewModel) {
    suspend fun update(event: Resource<*>) {
        val stateFlow = viewModel.pendingDatesFlow
        do {
            val current = stateFlow.value
            val next = when (event) {
                is Resource.Loading -> current.copy(isLoading = true)
                is Resource.Success -> {
                    val response = event.data as NearbyStaysResponse
                    // Success builds a whole new state rather than copying the current one, so
                    // earlier fields are not carried over.
                    ContactUsUiState(
                        isLoading = false,
                        data = response,
                        visible = true,
                        message = null
                    )
                }

                is Resource.Error -> UiStateCopier.copy(current, false, null, false, event.message)
                else -> throw NoWhenBranchMatchedException()
            }
        } while (!stateFlow.compareAndSet(current, next))
    }
}
