/*
 * One-argument function object that changes a listings view model's priceRangeState, with kind
 * picking the change: dates from a pair, recent searches or trending locations from a result list,
 * or selecting one recent search or trending location. Kinds 0 to 2 go through update, which
 * builds each copy from the latest value. The two selection branches mark the chosen entry, clear
 * the selection in the other list and set houseTypeFilters to a location search built from the
 * chosen entry. After a selection, only entries equal to the chosen one stay selected across both
 * lists.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.listings.RecentSearchesResult
import com.app.tripitacaandroidapplication.network.domain.models.trending_locations.TrendingLocationResponse
import kotlinx.coroutines.flow.update
import kotlin.jvm.internal.Lambda

/**
 * Any kind other than 0 to 3 falls to the trending-location branch, and p1 must be the type that
 * branch casts to, or invoke throws.
 */
class ListingsStateUpdater(
    val viewModel: GetListingsViewModel,
    val kind: Int, // selects which state update this function performs
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Both parts only need to be Numbers, so an Int pair such as (5, 9) is stored as
                // check-in 5L and check-out 9L.
                val (start, end) = (p1 as Pair<*, *>)
                viewModel.priceRangeState.update {
                    it.copy(
                        filterDatesState = it.filterDatesState.copy(
                            checkInDate = (start as Number).toLong(),
                            checkOutDate = (end as Number).toLong(),
                        )
                    )
                }
            }

            1 -> {
                viewModel.priceRangeState.update {
                    // Every incoming result starts unselected, and the new list replaces the old
                    // one instead of being merged into it.
                    it.copy(recentSearchStates = (p1 as List<RecentSearchesResult>).map {
                        RecentSearchState(it, false)
                    }.toMutableList())
                }
            }

            2 -> {
                viewModel.priceRangeState.update {
                    it.copy(trendingLocationStates = (p1 as List<TrendingLocationResponse>).map {
                        TrendingLocationState(it.location, false)
                    }.toMutableList())
                }
            }

            3 -> {
                val recentSearchState = p1 as RecentSearchState
                with(viewModel.priceRangeState) {
                    val newRecent = value.recentSearchStates.map {
                        // Matching uses ==, so every entry equal to the argument gets selected and
                        // all the others are cleared.
                        if (it == recentSearchState) it.copy(selected = true) else it.copy(
                            selected = false
                        )
                    }
                    val newTrending =
                        value.trendingLocationStates.map { it.copy(selected = false) }
                    // The state is assigned twice, so for a moment the value has trending cleared
                    // while the recent selection is still the old one.
                    value = value.copy(trendingLocationStates = ArrayList(newTrending))
                    value = value.copy(
                        recentSearchStates = ArrayList(newRecent),
                        houseTypeFilters = with(recentSearchState.recentSearchResult) {
                            // A missing range entry becomes 0.0 and a missing name becomes empty,
                            // so a range of [12.5, 41.9] gives [12.5, 41.9] and a null search
                            // gives [0.0, 0.0].
                            LocationSearchInfo(
                                listOf(
                                    this?.search?.location?.range?.getOrNull(0) ?: 0.0,
                                    this?.search?.location?.range?.getOrNull(1) ?: 0.0,
                                ),
                                this?.search?.location?.name ?: "",
                                1
                            )
                        },
                    )
                }
            }

            else -> {
                val trendingLocationState = p1 as TrendingLocationState
                with(viewModel.priceRangeState) {
                    val newTrending = value.trendingLocationStates.map {
                        if (it == trendingLocationState) it.copy(selected = true) else it.copy(
                            selected = false
                        )
                    }
                    val newRecent = value.recentSearchStates.map { it.copy(selected = false) }
                    value = value.copy(recentSearchStates = ArrayList(newRecent))
                    value = value.copy(
                        trendingLocationStates = ArrayList(newTrending),
                        houseTypeFilters = LocationSearchInfo(
                            listOf(
                                trendingLocationState.trendingLocation?.lng ?: 0.0,
                                trendingLocationState.trendingLocation?.lat ?: 0.0
                            ),
                            trendingLocationState.trendingLocation?.name ?: "",
                            1
                        )
                    )
                }
            }
        }
    }
}
