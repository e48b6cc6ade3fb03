package unnamed

import com.app.tripitacaandroidapplication.features.traveller.dayTrip.viewmodels.DayTripViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The block that [ActionLambda]'s kind 10 launches in the day trips view model's scope for a
 * non-blank id: it fetches that day trip (the view model's `fetchDayTrip`, as `DayTripLoader` does).
 */
@Suppress("UNUSED_PARAMETER")
fun DayTripLocationCoroutine(viewModel: DayTripViewModel, id: String, completion: Any?): suspend CoroutineScope.() -> Unit =
    { viewModel.fetchDayTrip(id) }
