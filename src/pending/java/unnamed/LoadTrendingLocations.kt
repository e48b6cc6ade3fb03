/*
 * Fetches trending locations for a query from the view model's repository on the IO dispatcher. It
 * feeds each emission to a collector bound to that model and suspends until the flow completes.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.viewmodels.TrendingLocationsViewModel

suspend fun loadTrendingLocations(
    model: TrendingLocationsViewModel,
    locationQuery: String
) {
    val repository = model.recentSearchesUseCase.repository

    val safeFlow = SafeFlow(
        TrendingLocationsExceptionAwareFlow(
            repository,
            locationQuery,
            null
        )
    ).flowOn(DispatcherProvider.io)
    val collector = TrendingLocationsCollector(model, null)
    safeFlow.collect(collector)
}
