/*
 * Stores a fetched day-trip response in the view model and navigates to the details route; the
 * secondary constructor fixes variant at 2.
 */
package unnamed

import androidx.navigation.NavController
import com.app.tripitacaandroidapplication.features.traveller.dayTrip.viewmodels.DayTripViewModel
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.GetDayTripResponse

class DayTripResponseHandler(
    val viewModel: DayTripViewModel,
    val navigator: NavController,
    val variant: Int,
) : Function1<GetDayTripResponse, Unit> {
        constructor (navigator: NavController, viewModel: DayTripViewModel) : this(
    viewModel,
    navigator,
    2,
) {
    }
    override fun invoke(response: GetDayTripResponse) {
        // Only the order differs: variant 2 navigates before updating the view model, while any
        // other variant updates first, so the data is set before navigation starts.
        when (variant) {
            2 -> {
                val navigator = navigator
                navigator.navigate("Day_trip_details_screen")
                val viewModel = viewModel
                viewModel.updateDayTrip(response)
            }
            else -> {
                viewModel.updateDayTrip(response)
                val navigator = navigator
                navigator.navigate("Day_trip_details_screen")
            }
        }
    }
}
