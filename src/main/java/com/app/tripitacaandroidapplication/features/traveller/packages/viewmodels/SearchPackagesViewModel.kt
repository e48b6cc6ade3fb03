/*
 * Drives the package search screen. Filter choices live in _searchFiltersState, dates and location
 * also in _searchParamsState, and the body sent to search in _searchInfoState. A chosen location
 * flows into the search info, and each new search info starts a search that fills the package list
 * and restarts the paged flow. Property initialisers and init blocks run in declaration order, so
 * each flow must be declared above the code that reads it.
 */
package com.app.tripitacaandroidapplication.features.traveller.packages.viewmodels

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.app.tripitacaandroidapplication.network.data.remote.GetPackagesUseCase
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import com.app.tripitacaandroidapplication.network.domain.models.listings.RecentSearchesResult
import com.app.tripitacaandroidapplication.network.domain.models.packages_new.GetPackageResponse
import com.app.tripitacaandroidapplication.network.domain.models.trending_locations.TrendingLocationResponse
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.GetPackageByIdUseCase
import com.app.tripitacaandroidapplication.network.domain.models.trending_locations.TrendingLocation as Location
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingLocation
import unnamed.LocationSearchInfo
import unnamed.PackageFilter
import unnamed.PackageFilterState
import unnamed.PackageResultsState
import unnamed.PackageState
import unnamed.PackagesFiltersBaseState
import unnamed.PreferencesRepository
import unnamed.Resource
import unnamed.SearchCommand
import unnamed.SearchPackage
import unnamed.SearchPackagesUseCase
import unnamed.SearchTextEvent
import unnamed.WishListUseCase
import unnamed.defaultFilterOptions
import androidx.lifecycle.ViewModel
import unnamed.RecentSearchState
import unnamed.TrendingLocationState

class SearchPackagesViewModel(
    private val searchPackagesUseCase: SearchPackagesUseCase,
    internal val wishListUseCase: WishListUseCase,
    dataStore: PreferencesRepository,
    val getPackageByIdUseCase: GetPackageByIdUseCase,
    private val getPackagesUseCase: GetPackagesUseCase
) : ViewModel() {
    /**
     * Holds both the searched package list and the single package from setPackageDetails. Searches
     * write only the list.
     */
    internal val _packageDetailsState = MutableStateFlow(PackageState(false, null, null, emptyList(), null))
    val packageDetails = _packageDetailsState.asStateFlow()

    internal val _searchFiltersState = MutableStateFlow(PackagesFiltersBaseState())
    val searchFilters = _searchFiltersState.asStateFlow()

    /**
     * Body for the search use case. A value that differs from the last one starts a new search in
     * the init block below and restarts packagesPagingFlow.
     */
    private val _searchInfoState = MutableStateFlow(
        SearchListingsInfo(null, null, null, null, null, null, null, null, null, null, null, null, null, null)
    )

    // The initial selected count is the number of preselected filter options
    private val _resultsState = MutableStateFlow(
        PackageResultsState(defaultFilterOptions, defaultFilterOptions.filter { it.selected }.size)
    )

    /**
     * Changed by setDateRange and setLocation, starting from PackageFilterState.DEFAULT.
     */
    internal val _searchParamsState = MutableStateFlow(
        PackageFilterState.DEFAULT
    )
    val searchParams = _searchParamsState.asStateFlow()

    /**
     * True while the creation-time search is loading. Success or Error sets it back to false.
     */
    private val _isLoading = MutableStateFlow(false)

    /**
     * Copies the chosen location into the search info. Repeated equal locations are
     * dropped, so selecting the same place twice does not push a new value.
     */
    private val _locationSuggestions = _searchFiltersState
        .map { it.location }
        .distinctUntilChanged()
        .onEach { location -> _searchInfoState.update { info -> info.copy(location = SearchListingLocation(location.name, location.radius, location.range.filterIsInstance<Double>())) } }
        .launchIn(viewModelScope)

    init {
        // The results state acts only as a trigger: its value is ignored, and distinctUntilChanged
        // drops an info equal to the last one, so a results change alone does not search again.
        // collectLatest runs inside onEach, so a newer info is taken up only after the current
        // search flow completes. Only Success writes, so Loading and Error keep the last list.
        combine(_searchInfoState, _resultsState) { info, _ -> info }
            .distinctUntilChanged()
            .onEach { info ->
                searchPackagesUseCase(paramsDto = info).collectLatest { result ->
                    if (result is Resource.Success) {
                        _packageDetailsState.update {
                            it.copy(packages = result.data.orEmpty())
                        }
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    private val _searchQuery = mutableStateOf("")

    init {
        // The starting search info is also all null. At creation, this block and the one above
        // both search an equal body, and whichever Success arrives last sets the list.
        viewModelScope.launch {
            _isLoading.value = true
            searchPackagesUseCase(paramsDto = DEFAULT_LISTINGS_INFO).collectLatest { result ->
                when (result) {
                    is Resource.Loading -> _isLoading.value = true
                    is Resource.Success -> {
                        _packageDetailsState.update {
                            it.copy(packages = result.data.orEmpty())
                        }
                        _isLoading.value = false
                    }

                    is Resource.Error -> _isLoading.value = false
                }
            }
        }
    }

    companion object {
        /**
         * Same all-null body as the starting search info, used by the creation-time search.
         */
        private val DEFAULT_LISTINGS_INFO = SearchListingsInfo(
            null, null, null, null, null, null, null, null, null, null, null, null, null, null
        )
    }

    /**
     * A search-package event replaces the whole search info, including any location copied from
     * the filters. The state flow does not re-emit an equal value, so that case starts no new
     * search. Other commands are ignored.
     */
    fun onEvent(event: SearchCommand) {
        when (event) {
            is SearchTextEvent -> loadWishList(event.text)
            is SearchPackage -> _searchInfoState.value = event.searchBody

            else -> {}
        }
    }

    private fun loadWishList(text: String) {
        viewModelScope.launch {
        }
    }

    /* --------------- Actions --------------- */
    fun toggleFilter(packageFilter: PackageFilter) {
        // In groups 0 and 1, every other filter in the tapped filter's group is cleared, so those
        // groups allow one choice while other groups allow many. Example: with A and B in group 0
        // and A selected, tapping B selects B and clears A. Tapping A then clears A.
        val filters = _searchFiltersState.value.packageFilters.map { pf ->
            when {
                pf == packageFilter -> pf.copy(selected = !pf.selected)
                pf.group in (0..1) && pf.group == packageFilter.group -> pf.copy(selected = false)
                else -> pf
            }
        }.toMutableList()
        _searchFiltersState.value = _searchFiltersState.value.copy(packageFilters = filters)
    }

    /**
     * Resets the sheet, unselects every result filter and clears the search info, which starts a
     * new search when it differs from the last one.
     */
    fun clearFilters() {
        _searchFiltersState.value = PackagesFiltersBaseState()
        val filters = _resultsState.value.filters.toMutableList()
        // toMutableList copies only the list, so setting selected = false changes the same filter
        // objects the old state holds, starting with those of defaultFilterOptions.
        filters.map { it.selected = false }
        _resultsState.update { it.copy(filters = filters, selectedCount = 0) }
        // Only nine values are passed, and the remaining parameters take their declared defaults.
        _searchInfoState.value = SearchListingsInfo(null, null, null, null, null, null, null, null, null)
    }

    /**
     * Each result is wrapped as unselected, replacing the earlier list and its selection.
     * setTrendingLocations does the same with each item's location.
     */
    fun setRecentSearches(recentSearches: List<RecentSearchesResult>) {
        _searchFiltersState.update {
            it.copy(recentSearchStates = recentSearches.map { item -> RecentSearchState(item, false) }
                .toMutableList())
        }
    }

    fun setTrendingLocations(trendingLocations: List<TrendingLocationResponse>) {
        _searchFiltersState.update {
            it.copy(trendingLocationStates = trendingLocations.map { item ->
                TrendingLocationState(
                    item.location,
                    false
                )
            }.toMutableList())
        }
    }

    /**
     * The filter sheet stores a missing date as 0L. For example, (5L, null) gives checkInDate 5
     * and checkOutDate 0.
     */
    fun setDateRange(dates: Pair<Long?, Long?>) {
        _searchFiltersState.value = _searchFiltersState.value.copy(
            checkInDate = dates.first ?: 0L,
            checkOutDate = dates.second ?: 0L
        )

        // A null date stays null in the search params, as no date is chosen.
        _searchParamsState.update {
            it.copy(
                startDate = dates.first,
                endDate = dates.second
            )
        }
    }

    /**
     * The filter info holds a list with longitude first, while the params hold named lng and lat.
     * The new filter location reaches the search info through the location flow above and starts a
     * search when it differs from the last one.
     */
    fun setLocation(address: String, latLng: LatLng) {
        _searchFiltersState.value = _searchFiltersState.value.copy(
            location = LocationSearchInfo(listOf(latLng.longitude, latLng.latitude), address)
        )

        _searchParamsState.update {
            it.copy(
                location = Location(
                    lng = latLng.longitude,
                    lat = latLng.latitude,
                    name = address
                )
            )
        }
    }

    /**
     * Selects entries equal to the chosen recent search and clears every other recent and every
     * trending selection. Its location becomes the filter location, which reaches the search info
     * as in setLocation.
     */
    fun selectRecentSearch(recentSearch: RecentSearchState) {
        val recentSearchStates = _searchFiltersState.value.recentSearchStates
            .map { r -> if (r == recentSearch) r.copy(selected = true) else r.copy(selected = false) }
            .toMutableList()
        val trendingLocationStates = _searchFiltersState.value.trendingLocationStates
            .map { t -> t.copy(selected = false) }
            .toMutableList()
        // Two writes are made, so observers may see a middle state with trending cleared and the
        // old recent selection. The second write copies from this one.
        _searchFiltersState.value = _searchFiltersState.value.copy(trendingLocationStates = trendingLocationStates)

        val filtersState = _searchFiltersState.value
        // Missing parts fall back to an empty name and 0.0. The range's first two entries are kept
        // in order, so [30.5, 50.4] stays [30.5, 50.4] and [30.5] gives [30.5, 0.0].
        val name = recentSearch.recentSearchResult?.search?.location?.name ?: ""
        val coordinates = listOf(
            recentSearch.recentSearchResult?.search?.location?.range?.getOrNull(0) ?: 0.0,
            recentSearch.recentSearchResult?.search?.location?.range?.getOrNull(1) ?: 0.0
        )
        _searchFiltersState.value = filtersState.copy(
            recentSearchStates = recentSearchStates,
            location = LocationSearchInfo(coordinates, name)
        )
    }

    /**
     * Mirrors selectRecentSearch. Coordinates are built longitude first, as in setLocation, with
     * 0.0 for a missing lng or lat.
     */
    fun selectTrendingLocation(trendingLocation: TrendingLocationState) {
        val trendingLocationStates = _searchFiltersState.value.trendingLocationStates
            .map { t -> if (t == trendingLocation) t.copy(selected = true) else t.copy(selected = false) }
            .toMutableList()
        val recentSearchStates = _searchFiltersState.value.recentSearchStates
            .map { r -> r.copy(selected = false) }
            .toMutableList()
        _searchFiltersState.value = _searchFiltersState.value.copy(recentSearchStates = recentSearchStates)

        val filtersState = _searchFiltersState.value
        val name = trendingLocation.trendingLocation?.name ?: ""
        val coordinates = listOf(
            trendingLocation.trendingLocation?.lng ?: 0.0,
            trendingLocation.trendingLocation?.lat ?: 0.0
        )
        _searchFiltersState.value = filtersState.copy(
            trendingLocationStates = trendingLocationStates,
            location = LocationSearchInfo(coordinates, name)
        )
    }

    /**
     * Only singlePackage changes, and the searched list stays.
     */
    fun setPackageDetails(data: GetPackageResponse?) {
        _packageDetailsState.update { it.copy(singlePackage = data) }
    }

    /** The package search screen's pages of packages, for the search info (paged from its first page on each change). */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    val packagesPagingFlow = _searchInfoState.flatMapLatest { info -> getPackagesUseCase(info) }.cachedIn(viewModelScope)

    /** The package search screen's travel dates (its filter sheet's). */
    val travelDatesState = MutableStateFlow(unnamed.TravelDatesState()).asStateFlow()
}
