/*
 * Folds one Resource emission into the view model's recommended-locations state. A compare-and-set
 * retry loop applies the change. On Success it stores up to five locations and clears loading. On
 * Loading it sets the loading flag, and on Error it clears it. Any other Resource type throws
 * NoWhenBranchMatchedException.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.search.viewmodels.RecommendedLocationsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.RecommendedLocations
import kotlin.NoWhenBranchMatchedException
import kotlin.collections.emptyList

class RecommendedLocationsStateUpdater(
    private val viewModel: RecommendedLocationsViewModel,
) {
    suspend operator fun invoke(it: Resource<*>) {
        val state = viewModel.mutableRecommendedState
        var value1: Any?
        var value: RecommendedLocationState
        // Re-reads the state and recomputes the copy until compareAndSet succeeds, so an update
        // from a concurrent writer is not overwritten. Each pass starts from the freshest value.
        do {
            value1 = state.value
            val current = value1
            value = if (it is Resource.Success) {
                val data = it.data as List<Any>?
                // At most five recommended locations; empty when there are none
                var list: List<Any>? = if (data != null && data.isNotEmpty()) {
                    val data1 = it.data as List<Any>?
                    if (data1 != null) data1.take(5) else null
                } else {
                    emptyList()
                }
                if (list == null) {
                    list = emptyList()
                }
                // Example: a Success with 8 locations stores the first 5, and a null or empty list
                // stores an empty list. Other fields of the current state are kept.
                current.copy(isLoading = false, recommendedLocations = list as List<RecommendedLocations>)
            } else if (it is Resource.Loading) {
                current.copy(isLoading = true)
            } else {
                if (it !is Resource.Error) {
                    throw NoWhenBranchMatchedException()
                }
                // A failure clears isLoading.
                current.copy(isLoading = false)
            }
        } while (!state.compareAndSet(value1, value))
    }
}
