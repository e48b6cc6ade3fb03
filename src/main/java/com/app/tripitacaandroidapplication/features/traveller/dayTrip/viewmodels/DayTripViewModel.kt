/*
 * Drives the day-trip screens by keeping a day-trip state, a search state with location choices,
 * listing filters and an adventure-type selection in state flows. A change to the search state, or
 * to the combined listing filters and adventure types, picks a paging flow of day trips through
 * pagingFlowOfAll, and each item is mapped with asDayTrip. At start-up the stored user is read,
 * its id seeds the location query, and searchDayTripsUseCase runs with the default listing info;
 * each result goes to DayTripLoadCoroutine. Screens pass in events, recent searches and trending
 * locations. The select methods mark the chosen entry, clear every other entry in both lists and
 * set the search location.
 */
package com.app.tripitacaandroidapplication.features.traveller.dayTrip.viewmodels

import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.GetDayTripResponse
import com.app.tripitacaandroidapplication.network.domain.models.listings.RecentSearchesResult
import com.app.tripitacaandroidapplication.network.domain.models.trending_locations.TrendingLocationResponse
import com.google.android.gms.maps.model.LatLng
import unnamed.ApiHolder
import unnamed.CombinedFlow
import unnamed.DayTripBaseState
import unnamed.DayTripEvent
import unnamed.DayTripFilterItemState
import unnamed.DayTripState
import unnamed.adventureTypes
import unnamed.FilterFlow
import unnamed.LocationSearchInfo
import unnamed.MutableStateFlow
import unnamed.PreferencesRepository
import kotlinx.coroutines.flow.asStateFlow
import unnamed.SearchDayTripsUseCase
import unnamed.SearchEvent
import unnamed.SearchType
import unnamed.TrendingLocationState
import unnamed.DayTripWishListEvent as WishListEvent
import unnamed.WishListUseCase
import unnamed.asDayTrip
import unnamed.distinctUntilChanged
import unnamed.flatMapLatest
import unnamed.launch
import unnamed.launchIn
import unnamed.pagingFlowOfAll
import unnamed.update
import unnamed.viewModelScope
import kotlinx.coroutines.flow.singleOrNull
import unnamed.DayTripLoadCoroutine
import unnamed.DayTripStateUpdater
import unnamed.location
import unnamed.recentSearch
import androidx.lifecycle.ViewModel
import androidx.paging.cachedIn
import unnamed.GetDayTripsUseCase
import unnamed.RecentSearchState

class DayTripViewModel(
    private val searchDayTripsUseCase: SearchDayTripsUseCase,
    private val wishListUseCase: WishListUseCase,
    val dataStore: PreferencesRepository,
    private val dayTripCache: ApiHolder?,
    private val getDayTripByIdUseCase: GetDayTripsUseCase
) : ViewModel() {

    /**
     * Changed by updateDayTrip; screens read it through the read-only dayTripStateFlow below.
     */
    val dayTripState = MutableStateFlow(DayTripState(false, null, null, emptyList(), null))
    val dayTripStateFlow = dayTripState.asStateFlow()


    /**
     * Starts empty and is set once in init to the stored user's id, or stays empty when there is
     * no user.
     */
    private val locationQuery = MutableStateFlow("")
    private val locationQueryFlow = locationQuery.asStateFlow()

    /**
     * Built from adventureTypes, with selectedCount set to how many are already flagged; for
     * example, two of five flagged gives 2.
     */
    private val dayTripSelection = MutableStateFlow(
        adventureTypes.let { adventureTypes ->
            DayTripFilterItemState(filtersList = adventureTypes, selectedCount = adventureTypes.count { it.selected })
        }
    )


    /**
     * Search screen state: the chosen location, recent searches and trending locations. Each
     * change also feeds searchFlow.
     */
    val searchState = MutableStateFlow(DayTripBaseState())
    val searchStateFlow = searchState.asStateFlow()


    /**
     * Listing filters set by SearchEvent and emptied by clearSearch; init combines them with
     * dayTripSelection.
     */
    private val searchListingsInfo = MutableStateFlow(
        SearchListingsInfo(null, null, null, null, null, null, null, null, null, null)
    )

    /**
     * Paged day trips for the search screen. Equal consecutive states are dropped, each new state
     * selects a new paging flow, and the result is cached in viewModelScope.
     */
    val searchFlow =
        FilterFlow(searchState, 0)
            .distinctUntilChanged()
            .flatMapLatest { state ->

                if (state.filtersList.isNullOrEmpty()) {
                    pagingFlowOfAll(
                        type = SearchType.REGULAR,
                        useCase = searchDayTripsUseCase,
                        toItem = { it.asDayTrip() }
                    )
                } else {
                    pagingFlowOfAll(
                        type = SearchType.SEARCH,
                        filters = state.filtersList,
                        useCase = searchDayTripsUseCase,
                        toItem = { it.asDayTrip() }
                    )
                }
            }
            .cachedIn(viewModelScope)



    /**
     * Sets up the filter-driven paging query first, then reads the stored user and runs the
     * start-up search in a coroutine.
     */
    init {
        // Reacts to changes of the listing filters and the selected adventure types
        FilterFlow(
            CombinedFlow(searchListingsInfo, dayTripSelection) { info, types ->
                Pair(info, types)
            },
            0
        )
            .distinctUntilChanged()
            .flatMapLatest { (info, types) ->
                pagingFlowOfAll(
                    type = SearchType.REGULAR,
                    searchListingsInfo = info,
                    selectedAdventureTypes = types.filtersList,
                    useCase = searchDayTripsUseCase,
                    toItem = { it.asDayTrip() }
                )
            }
            .launchIn(viewModelScope)

        var recentSearchLocation = ""
        var userDetails: UserDetails? = null
        viewModelScope.launch {
            // singleOrNull gives null when the preferences flow emits nothing or more than one
            // value, so userDetails stays null and the query stays empty.
            userDetails = dataStore.getData().singleOrNull()
            recentSearchLocation = userDetails?._id ?: ""

            // Set once the stored user has been read, so a signed-in user's id starts the query.
            locationQuery.value = userDetails?._id ?: ""

            // An empty query becomes null, so a run with no stored user passes null to the use
            // case.
            val query = locationQueryFlow.value.ifEmpty { null }
            // Each result the default search emits goes to a new DayTripLoadCoroutine bound to
            // this view model. The coroutine suspends here until that flow completes.
            searchDayTripsUseCase(DEFAULT_SEARCH_LISTINGS_INFO, query).collect { DayTripLoadCoroutine(this@DayTripViewModel)(it) }
        }
    }


    /**
     * Resets the search state, unselects every adventure type and empties the listing filters. The
     * last two are the inputs combined in init.
     */
    fun clearSearch() {
        searchState.value = DayTripBaseState()


        // The selected flag is cleared on the same item objects, and selectedCount is then set to
        // 0 to match.
        val adventureTypes = dayTripSelection.value.filtersList.toMutableList()
        for (item in adventureTypes) {
            item.selected = false
        }
        dayTripSelection.update { it.copy(filtersList = adventureTypes, selectedCount = 0) }
        searchListingsInfo.value = SearchListingsInfo(null, null, null, null, null, null, null, null, null, null)
    }

    /**
     * A SearchEvent copies each listed field from the event into searchListingsInfo, and a
     * WishListEvent runs wishListUseCase in viewModelScope. Any other event is ignored.
     */
    fun onEvent(event: DayTripEvent) {
        when (event) {
            is SearchEvent -> {
                searchListingsInfo.update {
                    it.copy(
                        checkin = event.searchListingsInfo.checkin,
                        checkout = event.searchListingsInfo.checkout,
                        guests = event.searchListingsInfo.guests,
                        location = event.searchListingsInfo.location,
                        beds = event.searchListingsInfo.beds,
                        bedrooms = event.searchListingsInfo.bedrooms,
                        bathrooms = event.searchListingsInfo.bathrooms,
                        minPrice = event.searchListingsInfo.minPrice,
                        maxPrice = event.searchListingsInfo.maxPrice,
                        place = event.searchListingsInfo.place,
                        isEmegrencyBookable = event.searchListingsInfo.isEmegrencyBookable,
                        cancellationPolicy = event.searchListingsInfo.cancellationPolicy,
                        amenities = event.searchListingsInfo.amenities,
                        type = event.searchListingsInfo.type
                    )
                }
            }

            is WishListEvent -> {
                viewModelScope.launch {
                    wishListUseCase(event.wishListResponse)
                }
            }

            else -> {}
        }
    }

    /**
     * Replaces the recent searches with unselected entries. For example, three results give three
     * states with selected false, and an empty list clears them.
     */
    fun setRecentSearches(recentSearches: List<RecentSearchesResult>) {
        searchState.update {
            it.copy(
                recentSearchStates = recentSearches.map { RecentSearchState(it, false) }
                    .toMutableList()
            )
        }
    }

    /**
     * Replaces the trending locations with unselected entries that keep only each response's
     * location.
     */
    fun setTrendingLocations(trendingLocations: List<TrendingLocationResponse>) {
        searchState.update {
            it.copy(
                trendingLocationStates = trendingLocations.map {
                    TrendingLocationState(it.location, false)
                }.toMutableList()
            )
        }
    }

    /**
     * Stores the chosen place in longitude, latitude order with the address. For example, lat 10.0
     * and lng 20.0 are stored as [20.0, 10.0].
     */
    fun selectLocation(address: String, latLng: LatLng) {
        searchState.value = searchState.value.copy(
            location = LocationSearchInfo(
                100,
                listOf(latLng.longitude, latLng.latitude),
                address
            )
        )
    }

    /**
     * Marks entries equal to the chosen search as selected, clears every trending selection and
     * sets the location from the search's stored range.
     */
    fun selectRecentSearch(recentSearch: RecentSearchState) {
        val recentSearchStates = searchState.value.recentSearchStates.map {
            if (it == recentSearch) {
                it.copy(selected = true)
            } else {
                it.copy(selected = false)
            }
        }.toMutableList()
        val trendingLocationStates = searchState.value.trendingLocationStates.map {
            it.copy(selected = false)
        }.toMutableList()
        // Trending selections are cleared in a write of their own, before the recent-search
        // selection and location are set.
        searchState.value = searchState.value.copy(trendingLocationStates = trendingLocationStates)
        // Range index 0 and index 1 become the coordinates, and a missing range or index gives
        // 0.0; for example, the one-item range [5.0] yields [5.0, 0.0]. A missing name gives an
        // empty string.
        searchState.value = searchState.value.copy(
            recentSearchStates = recentSearchStates,
            location = LocationSearchInfo(
                listOf(
                    recentSearch.recentSearch?.search?.location?.range?.getOrNull(0) ?: 0.0,
                    recentSearch.recentSearch?.search?.location?.range?.getOrNull(1) ?: 0.0
                ),
                recentSearch.recentSearch?.search?.location?.name ?: ""
            )
        )
    }

    /**
     * Mirrors selectRecentSearch: it selects matching trending entries, clears all recent-search
     * selections and takes the location from the trending place.
     */
    fun selectTrendingLocation(trendingLocation: TrendingLocationState) {
        val trendingLocationStates = searchState.value.trendingLocationStates.map {
            if (it == trendingLocation) {
                it.copy(selected = true)
            } else {
                it.copy(selected = false)
            }
        }.toMutableList()
        val recentSearchStates = searchState.value.recentSearchStates.map {
            it.copy(selected = false)
        }.toMutableList()
        searchState.value = searchState.value.copy(recentSearchStates = recentSearchStates)
        // lng comes before lat, as in selectLocation, and a missing coordinate falls back to 0.0.
        searchState.value = searchState.value.copy(
            trendingLocationStates = trendingLocationStates,
            location = LocationSearchInfo(
                listOf(
                    trendingLocation.location?.lng ?: 0.0,
                    trendingLocation.location?.lat ?: 0.0
                ),
                trendingLocation.location?.name ?: ""
            )
        )
    }

    /** Loads the day trip of the id into the state (DayTripStateUpdater). */
    suspend fun fetchDayTrip(id: String) {
        // Each emission goes to a new DayTripStateUpdater for this view model. The call suspends
        // until the use case's flow completes.
        getDayTripByIdUseCase(id).collect { DayTripStateUpdater(this).update(it) }
    }

    /**
     * Sets only singleDayTrip, which may be null, and keeps the rest of dayTripState.
     */
    fun updateDayTrip(dayTrip: GetDayTripResponse?) {
        dayTripState.update { it.copy(singleDayTrip = dayTrip) }
    }

    /**
     * The default info is built once and shared by every instance.
     */
    companion object {
        /**
         * The startup search in init, and the screens' empty search, with every field null.
         */
        val DEFAULT_SEARCH_LISTINGS_INFO = SearchListingsInfo(
            null, null, null, null, null, null, null, null, null, null, null, null, null, null
        )
    }
}
