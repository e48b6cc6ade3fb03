/*
 * Runs a package search for the model's current query on the IO dispatcher and feeds the resulting
 * flow into a collector that updates the same model.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.packages.viewmodels.SearchPackagesViewModel
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo

internal class SearchPackagesLambda(
    private val model: SearchPackagesViewModel,
    private val info: SearchListingsInfo
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val sq = model.searchQuery.value
        val isOk = sq.isEmpty()
        // An empty query is sent as null rather than as an empty string.
        val query = if (isOk) null else sq
        val uc = model.searchPackagesUseCase
        NetworkUtils.collectDeferred(Dispatchers.IO, SearchPackagesMapLambda(uc.repository, info, query, null))
            .collect(SearchResultsCollector(model, null))
    }
}
