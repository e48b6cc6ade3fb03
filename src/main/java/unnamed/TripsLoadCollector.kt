/*
 * Applies trip load events to TripsViewModel. A loading event sets the flag. On success the
 * pending-approval list is filled, and on error the message is stored. Both of those clear the
 * flag and send RefreshStatus.Default to countdownTimer. Null or other events change nothing.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.TripsViewModel

internal class TripsLoadCollector(
    private val viewModel: TripsViewModel
) {
    fun handle(event: Resource<*>?) {
        val timerChannel = viewModel.countdownTimer
        val state = viewModel.tripsState
        when (event) {
            is Resource.Success -> {
                timerChannel.send(RefreshStatus.Default)
                // copy keeps every other state field. A null responses list leaves
                // tripsPendingApproval null rather than empty.
                state.value = state.value.copy(
                    isLoading = false,
                    tripsPendingApproval = event.responses?.map { it.toTripItem() }
                )
            }

            is Resource.Loading -> {
                state.value = state.value.copy(isLoading = true)
            }

            is Resource.Error -> {
                // The error path clears the loading flag and stores the error message.
                state.value = state.value.copy(
                    isLoading = false,
                    errorMessage = event.message
                )
                timerChannel.send(RefreshStatus.Default)
                AppLogger.error("Error getting past trips ${event.message}")
            }

            else -> {}
        }
    }
}
