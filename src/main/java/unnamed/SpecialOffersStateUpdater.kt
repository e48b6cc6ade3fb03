/*
 * Applies one of five changes to viewModel.filterState, chosen by id, and returns Unit. Ids 0 to 2
 * copy incoming data into the state inside a compareAndSet retry loop, so a concurrent write makes
 * the loop re-read and rebuild instead of being lost. Ids 3 and above mark one recent search or
 * trending location as selected, clear the selection in the other list, and set
 * listingSearchFilter to that location through two successive updateState calls.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import com.app.tripitacaandroidapplication.features.traveller.specail_offer.viewmodel.GetSpecialOffersViewModel
import com.app.tripitacaandroidapplication.network.domain.models.listings.RecentSearchesResult
import com.app.tripitacaandroidapplication.network.domain.models.trending_locations.TrendingLocationResponse

import kotlin.jvm.internal.Lambda

// id selects which state update this instance performs
class SpecialOffersStateUpdater(val viewModel: GetSpecialOffersViewModel, val id: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * p1 must match the id: a Pair of two numbers for 0, a list for 1 and 2, a RecentSearchState
     * for 3, and a TrendingLocationState for any other id. A mismatch fails at the cast.
     */
    override fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
                val pair = p1 as Pair<*, *>
                // Each pass reads the latest value and builds the copy from it. compareAndSet
                // succeeds only if that value is still current; otherwise the pass repeats.
                do {
                    val _filterState = viewModel.filterState
                    val value = _filterState.value
                    val state = value
                    val searchFilter = state.searchFilter
                    // Both halves must be non-null numbers and are converted to Long, so
                    // Pair(1700L, 1800) gives startDate 1700 and endDate 1800. A null half throws
                    // before anything is written.
                    val startDate = (pair.first!! as Number).toLong()
                    val endDate = pair.second!!
                } while (
                    !_filterState.compareAndSet(
                        value,
                        state.copy(
                            searchFilter = searchFilter.copy(
                                startDate = startDate,
                                endDate = (endDate as Number).toLong(),
                            ),
                        ),
                    )
                )
                return Unit
            }

            1 -> {
                val recentSearchesResults = p1 as List<*>
                do {
                    val _filterState = viewModel.filterState
                    val value = _filterState.value
                    val state = value
                    // Every result becomes an unselected entry, so loading results drops any
                    // earlier selection. An empty list leaves recentSearchStates empty.
                    val items = (recentSearchesResults as Iterable<RecentSearchesResult>).map {
                        RecentSearchState(it, false)
                    }
                } while (
                    !_filterState.compareAndSet(
                        value,
                        state.copy(recentSearchStates = items.toMutableList()),
                    )
                )
                return Unit
            }

            2 -> {
                val trendingLocations = p1 as List<*>
                do {
                    val _filterState = viewModel.filterState
                    val value = _filterState.value
                    val state = value
                    // Only each response's location is kept, again unselected, and the whole
                    // trending list is replaced.
                    val items = (trendingLocations as Iterable<TrendingLocationResponse>).map {
                        TrendingLocationState(it.location, false)
                    }
                } while (
                    !_filterState.compareAndSet(
                        value,
                        state.copy(trendingLocationStates = items.toMutableList()),
                    )
                )
                return Unit
            }

            3 -> {
                val recentSearchState = p1 as RecentSearchState
                val _filterState = viewModel.filterState
                val recentSearchStates = _filterState.value.recentSearchStates.map {
                    // Selection is by equality, so every entry equal to the argument ends up
                    // selected and all others are cleared.
                    if (it == recentSearchState) {
                        it.copy(isSelected = true)
                    } else {
                        it.copy(isSelected = false)
                    }
                }.toMutableList()
                val trendingLocationStates = _filterState.value.trendingLocationStates.map {
                    it.copy(isSelected = false)
                }.toMutableList()
                // This first write only clears the trending selection. Observers can see this
                // state before the recent-search selection below is written.
                _filterState.updateState(
                    null,
                    _filterState.value.copy(trendingLocationStates = trendingLocationStates),
                )
                // The value is re-read after the first write so the second copy keeps the cleared
                // trending list. recentSearchStates still comes from the snapshot taken before
                // that write.
                val value = _filterState.value
                val result = recentSearchState.recentSearchResult
                val name = result?.search?.location?.name ?: ""
                // Missing parts fall back to defaults: a range of [4.5] gives [4.5, 0.0], and a
                // null result gives [0.0, 0.0] with an empty name.
                val first = result?.search?.location?.range?.getOrNull(0) ?: 0.0
                val second = result?.search?.location?.range?.getOrNull(1) ?: 0.0
                val range = listOf(first, second)
                _filterState.updateState(
                    null,
                    value.copy(
                        recentSearchStates = recentSearchStates,
                        listingSearchFilter = LocationFilter(range, name, 1),
                    ),
                )
                return Unit
            }

            else -> {
                val trendingLocationResponse = p1 as TrendingLocationState
                val _filterState = viewModel.filterState
                val trendingLocationStates = _filterState.value.trendingLocationStates.map {
                    if (it == trendingLocationResponse) {
                        it.copy(isSelected = true)
                    } else {
                        it.copy(isSelected = false)
                    }
                }.toMutableList()
                val recentSearchStates = _filterState.value.recentSearchStates.map {
                    it.copy(isSelected = false)
                }.toMutableList()
                // As in case 3, the other list is cleared in its own write before the selected
                // list and the filter are set.
                _filterState.updateState(
                    null,
                    _filterState.value.copy(recentSearchStates = recentSearchStates),
                )
                val value = _filterState.value
                val location = trendingLocationResponse.location
                val name = location?.name ?: ""
                val lng = location?.lng ?: 0.0
                val lat = location?.lat ?: 0.0
                // The filter range is ordered longitude then latitude, so lng 10.0 and lat 50.0
                // give [10.0, 50.0]. A null location gives an empty name and [0.0, 0.0].
                val range = listOf(lng, lat)
                _filterState.updateState(
                    null,
                    value.copy(
                        trendingLocationStates = trendingLocationStates,
                        listingSearchFilter = LocationFilter(range, name, 1),
                    ),
                )
                return Unit
            }
        }
    }
}
