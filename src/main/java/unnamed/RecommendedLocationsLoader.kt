package unnamed

import com.app.tripitacaandroidapplication.features.traveller.search.viewmodels.RecommendedLocationsViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

/**
 * Collects the flow built for [query] on the IO dispatcher and passes the latest emission to the view model.
 */
class RecommendedLocationsLoader(private val viewModel: RecommendedLocationsViewModel, private val query: String) {
    /**
     * collectLatest cancels the previous collector block when a newer emission arrives, so only
     * the latest result finishes reaching the view model.
     */
    suspend fun load() {
        ObserverCancellationFlow(RecentSearchesQuery(viewModel.recentSearchesUseCase.repository, query, null))
            .flowOn(DispatcherProvider.io)
            .collectLatest(RecommendedLocationsCollector(viewModel, null))
    }
}
