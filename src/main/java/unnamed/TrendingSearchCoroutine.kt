/*
 * Loads trending locations for the search text. A TrendingLocationsLoader over the view model's
 * location repository becomes a flow on the IO dispatcher, and that flow is collected into the
 * view model.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.viewmodels.TrendingLocationsViewModel
import unnamed.TrendingLocationsResultCollector as TrendingLocationsCollector

suspend fun TrendingSearchCoroutine(
    viewModel: TrendingLocationsViewModel,
    searchText: String,
) {
    val repository = viewModel.locationRepository
    val locations = FlowFactory.create(
        DispatcherProvider.io,
        TrendingLocationsLoader(repository, searchText, null),
    )
    FlowCollectors.collectWith(locations, TrendingLocationsCollector(viewModel, null))
}
