/*
 * Applies each Resource emitted for cancelled trips to TripsViewModel state. Loading sets
 * isLoading, Success stores the list and clears loading, and Error clears loading and logs the
 * message. Both Success and Error reset the countdown timer to Default.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.TripsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem

// Class: TripsCollectSuspendLambda
// final: true
class TripsCollectSuspendLambda(val tripsViewModel: TripsViewModel) : suspend (Resource<*>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(
        v: Resource<*>
    ) {
        // A Resource of any other subtype leaves the state untouched.
        when (v) {
            is Resource.Success -> {
                tripsViewModel.countdownTimer.setState(RefreshStatus.Default)
                tripsViewModel.tripsState.value = tripsViewModel.tripsState.value.copy(cancelledTrips = v.data as List<TripItem?>?)
                // The second copy reads the value the first assignment wrote, so the new
                // cancelledTrips list is kept.
                tripsViewModel.tripsState.value = tripsViewModel.tripsState.value.copy(isLoading = false)
            }
            is Resource.Loading -> {
                tripsViewModel.tripsState.value = tripsViewModel.tripsState.value.copy(isLoading = true)
            }
            is Resource.Error -> {
                // On error the timer is reset and loading is cleared.
                tripsViewModel.countdownTimer.setState(RefreshStatus.Default)
                tripsViewModel.tripsState.value = tripsViewModel.tripsState.value.copy(isLoading = false)

                AppLogger.instance.log("Error getting cancelled trips ${v.message}")
            }
        }

    }


}
