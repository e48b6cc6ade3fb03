/*
 * Suspending handler that, for every Resource outcome alike (success, loading or error),
 * atomically rewrites the view model's package-details state as a copy with its first constructor
 * parameter set to false.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.packages.viewmodels.SearchPackagesViewModel
import kotlinx.coroutines.flow.update

class SearchStateUpdateLambda(
    private val viewModel: SearchPackagesViewModel,
) : suspend (Resource<*>) -> Unit {
    override suspend operator fun invoke(event: Resource<*>) {
        viewModel._packageDetailsState.update {
            when (event) {
                is Resource.Success, is Resource.Loading, is Resource.Error
                -> it.copy(false)
            }
        }
    }
}
