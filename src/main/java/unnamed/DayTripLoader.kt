package unnamed

import androidx.lifecycle.viewModelScope
import com.app.tripitacaandroidapplication.features.traveller.dayTrip.viewmodels.DayTripViewModel
import kotlinx.coroutines.launch

/**
 * Loads the day trip details for [id] unless the id is blank.
 */
internal class DayTripLoader(
    val viewModel: DayTripViewModel,
    val id: String,
) {
    /**
     * The fetch runs in the view model's scope, so this returns before the fetch finishes and the
     * work outlives the caller.
     */
    suspend operator fun invoke() {
        if (!id.isBlank()) {
            viewModel.viewModelScope.launch {
                viewModel.fetchDayTrip(id)
            }
        }
    }
}
