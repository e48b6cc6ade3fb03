/*
 * Builds a collector that folds each Resource emission into the view model's package-details
 * state. Loading sets the loading flag, Error logs its message and clears the flag, and Success
 * logs and stores the results. StateFlow.update applies each change to the current state.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.packages.viewmodels.SearchPackagesViewModel
import com.app.tripitacaandroidapplication.network.domain.models.packages_new.RemotePackagesResponse
import kotlinx.coroutines.flow.update

fun searchPackagesCollector(viewModel: SearchPackagesViewModel): suspend (Resource<*>) -> Unit = { value ->
    viewModel._packageDetailsState.update { state ->
        when (value) {
            is Resource.Success -> {
                AppLogger.log("PACKAGES: ${(value.data as RemotePackagesResponse?)?.results}")
                state.copy(
                    isLoading = false,
                    packages = value.data?.results ?: listOf()
                )
            }

            is Resource.Error -> {
                AppLogger.log("PACKAGES: ERROR: ${value.message}")
                // The packages already held stay in place; only the loading flag changes.
                state.copy(isLoading = false)
            }

            is Resource.Loading -> {
                state.copy(
                    isLoading = true
                )
            }
        }
    }
}
