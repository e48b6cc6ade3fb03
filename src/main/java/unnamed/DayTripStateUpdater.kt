/*
 * Turns each Resource event into a new day-trip state on the view model's flow, where every branch
 * sets the loading flag, both messages and the trip together, so no field is left over from an
 * earlier event.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.dayTrip.viewmodels.DayTripViewModel
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.GetDayTripResponse
import kotlinx.coroutines.flow.update

class DayTripStateUpdater(val viewModel: DayTripViewModel) {

    /**
     * A Success event stores its data cast to GetDayTripResponse, and that cast fails on any other
     * type; successMsg becomes an empty string, while Error and Loading both clear the trip.
     */
    fun update(event: Resource<*>) {
        viewModel.dayTripState.update {
            when (event) {
                is Resource.Error -> it.copy(
                    isLoading = false,
                    errorMsg = event.message,
                    successMsg = null,
                    singleDayTrip = null
                )

                is Resource.Success -> it.copy(
                    isLoading = false,
                    successMsg = "",
                    errorMsg = null,
                    singleDayTrip = event.data as GetDayTripResponse
                )

                is Resource.Loading -> it.copy(
                    isLoading = true,
                    errorMsg = null,
                    successMsg = null,
                    singleDayTrip = null
                )
            }
        }
    }

}
