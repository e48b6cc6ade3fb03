/*
 * Runs the view model's listing use case for the query and category, and feeds each emission to a
 * listings collector; collectLatest cancels an unfinished handler when a newer value arrives.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel

class FetchListingsLambda(
    private val model: GetListingsViewModel,
    private val query: String,
    private val category: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = model.getListingByIdUseCase.invoke(query, category)
        FlowCollectors.collectLatest(flow, GetListingsFlowCollector(model, null))
    }
}
