/*
 * Folds a loading resource event into the day-trip state, retrying a compare-and-set until no
 * other writer changed the state in between.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.dayTrip.viewmodels.DayTripViewModel
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.DayTripResponse

class DayTripLoadCoroutine(
    val viewModel: DayTripViewModel,
) {

    suspend operator fun invoke(event: Resource<*>) {
        val holder = viewModel.dayTripState
        while (true) {
            val current = holder.value
            val next = when (event) {
                is Resource.Success -> current.copy(
                    isLoading = false,
                    dayTrips = (event.data as DayTripResponse?)?.results?.filterNotNull() ?: emptyList()
                )
                is Resource.Loading -> current.copy(isLoading = true)
                is Resource.Error -> current.copy(isLoading = false)
            }
            // If another writer replaced the value since it was read, the loop rereads it and
            // rebuilds from the newer state.
            if (holder.compareAndSet(current, next)) break
        }
    }
}
