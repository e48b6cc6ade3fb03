/*
 * Turns each pending-trips Resource event into view model state: Loading sets the loading flag,
 * Success stops the default countdown timer and stores the returned trips with loading cleared,
 * and Error stops the timer and logs the message.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.TripsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem as Trip

// Reflects the pending-trips request result in the view model's state.
class TripsStateUpdater(private val viewModel: TripsViewModel) {
    @Suppress("UNCHECKED_CAST")
    suspend fun update(event: Resource<*>) {
        if(event is Resource.Success) {
            viewModel.countdownTimer.stopTimer(TimerMode.Default)
            val tripsState = viewModel.tripsState
            // Only the List type is checked at runtime; the element type is erased, hence the
            // suppressed unchecked warning.
            tripsState.value = tripsState.value.copy(loading = false,  trips = event.data as List<Trip>)
        }else if(event is Resource.Loading ) {
            val tripsState = viewModel.tripsState
            tripsState.value = tripsState.value.copy(loading = true)
        }else if(event is Resource.Error) {
            viewModel.countdownTimer.stopTimer(TimerMode.Default)
            AppLogger.e("get trips pending transaction error..." + event.message)
        }
    }
}
