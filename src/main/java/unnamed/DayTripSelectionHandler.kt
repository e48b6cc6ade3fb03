/*
 * Handles a chosen day trip by opening the details screen, storing the selected response in the
 * view model, and then recording a view-tracking event.
 */
package unnamed

import android.content.Context

import com.app.tripitacaandroidapplication.features.traveller.dayTrip.viewmodels.DayTripViewModel
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.GetDayTripResponse
import androidx.navigation.NavController

class DayTripSelectionHandler(
    val navController: NavController,
    val viewModel: DayTripViewModel,
    val context: Context,
    val type: Int
) : (GetDayTripResponse) -> Unit {
    override fun invoke(response: GetDayTripResponse) {
        // Both branches run identical steps, so type does not change the outcome.
        when (type) {
            0 -> {
                navController.navigateTo("Day_trip_details_screen")
                // The chosen trip reaches the details screen only through the view model, because
                // the route string carries no arguments.
                viewModel.updateDayTrip(response)
                trackWithProperties(context, "Android View_Day_Trip", null)
            }
            else -> {
                navController.navigateTo("Day_trip_details_screen")
                viewModel.updateDayTrip(response)
                trackWithProperties(context, "Android View_Day_Trip", null)
            }
        }
    }
}
