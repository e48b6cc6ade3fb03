/*
 * Folds each resource event from a trending-locations load into the view model's locations state
 * flow. Every event produces a new copy of the previous state.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.viewmodels.TrendingLocationsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.trending_locations.TrendingLocation
import kotlinx.coroutines.flow.update

class TrendingLocationsStateUpdater(private val viewModel: TrendingLocationsViewModel) {
    /**
     * Loading only raises isLoading and keeps earlier locations and errors. Success clears the
     * error and stores the data. Error drops the locations and keeps the message.
     */
    suspend fun update(event: Resource<*>) {
        // MutableStateFlow.update may rerun this lambda if another writer changed the value, so
        // each branch must only derive a copy from currentState.
        viewModel._locations.update { currentState ->
            when (event) {
                is Resource.Loading -> currentState.copy(isLoading = true)

                is Resource.Success -> currentState.copy(
                    isLoading = false,
                    isSuccess = true,
                    error = null,
                    locations = event.data as List<TrendingLocation>?,
                )

                is Resource.Error -> currentState.copy(
                    isLoading = false,
                    isSuccess = false,
                    error = event.message,
                    locations = null,
                )

                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
