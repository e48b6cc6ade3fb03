package unnamed

import com.app.tripitacaandroidapplication.features.traveller.search.viewmodels.RecommendedLocationsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.listings.RecentSearchesResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

// Project code that the start and listings files call and no file holds,
// written from their callers and wired to the view models' and repositories' existing logic.

/**
 * RecommendedLocationsLoader's request block: the recent searches of [userId] as
 * RecentSearchesFlowCollector streams them (loading with the cached rows, the back end's rows, the
 * cache as saved again).
 */
@Suppress("UNUSED_PARAMETER")
fun RecentSearchesQuery(
    repository: GetRecentSearchesRepository,
    userId: String,
    continuation: Any?,
): suspend FlowCollector<Any?>.() -> Unit = { RecentSearchesFlowCollector(repository, userId).collect(this) }

/**
 * RecommendedLocationsLoader's collector: each step of the recent searches request goes to the
 * view model's recommended state (loading while it runs; the searches it answers; loading off on
 * an error, the state having no error field), as loadRecommendedLocations fills the recommended
 * locations.
 */
@Suppress("UNUSED_PARAMETER")
class RecommendedLocationsCollector(
    private val viewModel: RecommendedLocationsViewModel,
    continuation: Any?,
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(step: Any?) {
        when (step as Resource<*>) {
            is Resource.Loading<*> -> viewModel.mutableRecommendedState.update { it.copy(isLoading = true) }
            is Resource.Success<*> -> viewModel.mutableRecommendedState.update {
                it.copy(isLoading = false, recentSearches = step.data as? List<RecentSearchesResult> ?: emptyList())
            }
            is Resource.Error<*> -> viewModel.mutableRecommendedState.update { it.copy(isLoading = false) }
        }
    }
}
