/*
 * On a first load only, starts a trending-search coroutine for query in the view model's scope.
 * When the user has an id, it also starts a second coroutine for that user. Both are handed to
 * CoroutineLauncher.launch with null for the two middle arguments and 3 as the last.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.viewmodels.TrendingLocationsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

class TrendingLocationsCoroutine(
    private val isFirstLoad: Boolean,
    private val viewModel: TrendingLocationsViewModel,
    private val query: String,
    private val details: UserDetails?
) {
    suspend fun run() {
        // Later loads return without launching anything.
        if (!isFirstLoad) {
            return
        }
        CoroutineLauncher.launch(viewModel.viewModelScope, null, null, TrendingSearchCoroutine(
            viewModel, query), 3)
        // A null details or a null id skips the user-specific launch, but the search launch has
        // already run.
        val id = details?._id
        if (id != null) {
            CoroutineLauncher.launch(viewModel.viewModelScope, null, null, UserTrendingCoroutine(viewModel, id), 3)
        }
    }
}
