package unnamed

import com.app.tripitacaandroidapplication.features.traveller.viewmodels.TrendingLocationsViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * Names that the shrinker gave the build's members and states under other spellings, joined for
 * the files that read them under those spellings.
 */

/** The trending locations view model's recent-searches state holder, as TrendingLocationsCollector writes it. */
val TrendingLocationsViewModel.recentSearchesState: MutableStateFlow<RecentSearchesState>
    get() = _recentSearches

/** A successful result's data, as TrendingLocationsCollector reads the loaded searches. */
val Resource.Success<*>.items: Any? get() = data

/** The filters' dates (start and end), as SpecialOffersStateUpdater reads them under the name searchFilter. */
val FiltersBaseState.searchFilter: FilterDatesState get() = filterDatesState

/** copy() of the filters with the dates under the name searchFilter (SpecialOffersStateUpdater). */
fun FiltersBaseState.copy(searchFilter: FilterDatesState): FiltersBaseState = copy(filterDatesState = searchFilter)

/**
 * copy() of the filters with the search location under the name listingSearchFilter, as
 * SpecialOffersStateUpdater sets it when a recent search or a trending place is chosen.
 */
fun FiltersBaseState.copy(
    recentSearchStates: List<RecentSearchState> = this.recentSearchStates,
    trendingLocationStates: List<TrendingLocationState> = this.trendingLocationStates,
    listingSearchFilter: LocationSearchInfo,
): FiltersBaseState = copy(
    recentSearchStates = recentSearchStates,
    trendingLocationStates = trendingLocationStates,
    location = listingSearchFilter,
)

/** copy() of a recent search with its selection flag under the name isSelected. */
fun RecentSearchState.copy(isSelected: Boolean): RecentSearchState = copy(selected = isSelected)

/** copy() of a trending place with its selection flag under the name isSelected. */
fun TrendingLocationState.copy(isSelected: Boolean): TrendingLocationState = copy(selected = isSelected)
