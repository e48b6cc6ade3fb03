/*
 * Holds a traveller's experience search and reloads results whenever the search changes. Place
 * choices, picked on a map, from recent searches or from trending places, are written into
 * selectionState. searchJob turns each new non-null location into a call to updateSearchBody. That
 * call merges the chosen categories and criteria into searchBody and asks
 * newSearchExperiencesUseCase for results. The first init collector also reruns that use case for
 * each distinct pair of searchBody and experiencesFilterState, and every result lands in
 * singleExperienceHomeState. Wish-list toggles and the user id read from PreferencesRepository run
 * in viewModelScope beside this flow.
 */
package com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.tripitacaandroidapplication.network.data.remote.GetExperiencesUseCase
import com.app.tripitacaandroidapplication.network.data.remote.paging_source.GetExperienceByIdUseCase2
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingLocation
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.listings.RecentSearchesResult
import com.app.tripitacaandroidapplication.network.domain.models.new_experiences.GetExperiencesResponse
import com.app.tripitacaandroidapplication.network.domain.models.new_experiences.NewExperiencesResponse
import com.app.tripitacaandroidapplication.network.domain.models.trending_locations.TrendingLocationResponse
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.ExperienceCategoriesState
import unnamed.LocationSelectionState
import unnamed.NewSearchExperiencesUseCase
import unnamed.SearchExperiencesEvent
import unnamed.SearchInfoChanged
import unnamed.SingleExperienceHomeState
import unnamed.WishListClicked
import unnamed.WishListUseCase
import unnamed.experienceCategories
import unnamed.experienceTypeOptions
import unnamed.PreferencesRepository
import unnamed.ExperiencesFilterState
import unnamed.LocationSearchInfo
import unnamed.RecentSearchState
import unnamed.TrendingLocationState

class SearchExperiencesViewModel(
    val newSearchExperiencesUseCase: NewSearchExperiencesUseCase,
    val wishListUseCase: WishListUseCase,
    val dataStore: PreferencesRepository,
    val getExperienceByIdUseCase2: GetExperienceByIdUseCase2,
    val getExperiencesUseCase: GetExperiencesUseCase
) : ViewModel() {

    /**
     * Starts with no id, an empty experiences list and no response; updateExperiencesResponse and
     * updateExperiences each change only their own fields through copy.
     */
    private val _singleExperienceHomeState =
        MutableStateFlow(SingleExperienceHomeState(false, null, null, emptyList(), null))
    val singleExperienceHomeState: StateFlow<SingleExperienceHomeState> = _singleExperienceHomeState.asStateFlow()

    /**
     * The selected count is worked out once from experienceCategories; the isSelected flags live
     * on the list items, so updateSearchBody and searchJob read the flags directly, not the count.
     */
    val experiencesFilterState = MutableStateFlow(
        ExperienceCategoriesState(experienceCategories, experienceCategories.filter { it.isSelected }.size)
    )

    /**
     * Public and mutable: any write, from here or outside, reaches the combine collector in the
     * first init block, which runs a search for each distinct value.
     */
    val searchBody = MutableStateFlow(SearchListingsInfo())

    /**
     * Holds the experience-type options and how many are selected; here only resetFilters changes
     * it.
     */
    private val _searchState = MutableStateFlow(
        ExperiencesFilterState(null, experienceTypeOptions, experienceTypeOptions.filter { it.isSelected }.size)
    )
    val searchState: StateFlow<ExperiencesFilterState> = _searchState.asStateFlow()

    /**
     * Holds the chosen location plus the recent-search and trending lists with their selected
     * flags; searchJob reacts only when the location itself changes.
     */
    private val _selectionState = MutableStateFlow(LocationSelectionState())
    val selectionState: StateFlow<LocationSelectionState> = _selectionState.asStateFlow()

    // Applies a newly selected place to the search body
    val searchJob: Job = _selectionState
        .map { it.location }
        .distinctUntilChanged()
        .onEach { location ->
            if (location != null) {
                // Selected names are removed because updateSearchBody adds them back at the front:
                // with "Food" selected and experienceType ["Food", "Tour"], minus leaves ["Tour"]
                // and the call rebuilds ["Food", "Tour"] without doubling "Food". A null type list
                // stays null and ends as just the selected names.
                val selectedNames = experiencesFilterState.value.categories.filter { it.isSelected }.map { it.name }
                // The copy keeps every other field of the current search body; range keeps only
                // its Double entries, and updateSearchBody then sets the radius to 100.
                updateSearchBody(
                    searchBody.value.copy(
                        location = SearchListingLocation(location.name, location.radius, location.range.filterIsInstance<Double>()),
                        experienceType = searchBody.value.experienceType?.minus(selectedNames.toSet())
                    )
                )
            }
        }
        .launchIn(viewModelScope)

    init {
        // Reloads the experiences whenever the search body or the selected categories change
        combine(
            searchBody.onEach { AppLogger.debug("searchBody: $it") },
            experiencesFilterState
        ) { searchInfo, filters ->
            searchInfo to filters
        }
            .distinctUntilChanged()
            .onEach { (searchInfo, _) ->
                updateExperiencesResponse(newSearchExperiencesUseCase(searchInfo))
            }
            .launchIn(viewModelScope)
    }

    /**
     * Compose state; it is "" until the data store read in the next init block finishes, and stays
     * "" when no user details or id are stored.
     */
    var userIdLocal by mutableStateOf("")
        private set

    /**
     * This block must stay below userIdLocal's declaration, because property initialisers and init
     * blocks run top to bottom and userIdLocal would not exist yet. The reads inside launch finish
     * later, so userIdLocal is set inside launch once userDetails has been read.
     */
    init {
        var accessToken = ""
        var userDetails: UserDetails? = null
        viewModelScope.launch {
            accessToken = dataStore.getAccessToken()
            // first() takes only the currently stored user details and stops collecting, so later
            // changes do not update userIdLocal.
            userDetails = dataStore.getUserDetails().first()
            userIdLocal = userDetails?._id ?: ""
        }
        // Starts from all-null criteria, so location stays null and experienceType becomes the
        // names of the categories already selected.
        updateSearchBody(EMPTY_SEARCH_LISTINGS_INFO)
    }

    fun resetFilters() {
        // Clearing the selection sets location to null, which searchJob skips; the later writes to
        // experiencesFilterState and searchBody each reach the combine collector and can each
        // start a search.
        _selectionState.value = LocationSelectionState()
        val categories = experiencesFilterState.value.categories.toMutableList()
        // The flags are cleared in place; toMutableList copies only references, so the category
        // objects held by experienceCategories are cleared too.
        categories.map { it.isSelected = false }
        experiencesFilterState.update { it.copy(categories, 0) }
        val experienceTypes = _searchState.value.experienceTypes
        // Same in-place clearing for experience types; the list object is reused, and copy also
        // sets the first field back to null and the count to 0.
        experienceTypes.map { it.isSelected = false }
        _searchState.update { it.copy(null, experienceTypes, 0) }
        // Nine positional nulls; any later SearchListingsInfo fields keep their defaults, whereas
        // EMPTY_SEARCH_LISTINGS_INFO passes fourteen.
        searchBody.value = SearchListingsInfo(null, null, null, null, null, null, null, null, null)
    }

    fun onEvent(event: SearchExperiencesEvent) {
        when (event) {
            is WishListClicked -> {
                val wishList = event.wishList
                // The toggle runs in viewModelScope and is cancelled if the view model is cleared;
                // no state here is updated with its result.
                viewModelScope.launch {
                    wishListUseCase.toggleWishList(wishList)
                }
            }

            is SearchInfoChanged -> {
                // Criteria from the screen go through the same merge as place changes, so selected
                // categories are added and the radius becomes 100.
                updateSearchBody(event.searchListingsInfo)
            }
        }
    }

    /**
     * Replaces the list with every entry unselected; the chosen location is left as it is.
     */
    fun updateRecentSearches(recentSearches: List<RecentSearchesResult>) {
        _selectionState.update {
            it.copy(recentSearches = recentSearches.map { result -> RecentSearchState(result, false) }.toMutableList())
        }
    }

    /**
     * Same as updateRecentSearches, for trending places; each entry keeps only its location and
     * starts unselected.
     */
    fun updateTrendingLocations(trendingLocations: List<TrendingLocationResponse>) {
        _selectionState.update {
            it.copy(
                trendingLocation = trendingLocations.map { response ->
                    TrendingLocationState(response.location, false)
                }.toMutableList()
            )
        }
    }

    /**
     * The range holds longitude then latitude, as in onTrendingLocationSelected, and the distance is
     * fixed at 100.
     */
    fun onLocationSelected(address: String, latLng: LatLng) {
        val current = _selectionState.value
        val range = listOf(latLng.longitude, latLng.latitude)
        // Only location changes, which makes searchJob push the place into the search body.
        _selectionState.value = current.copy(location = LocationSearchInfo(100, range, address))
    }

    fun onRecentSearchSelected(recentSearch: RecentSearchState) {
        // Every entry equal to the given one is marked selected and all others cleared; all
        // trending entries are cleared too, so only one source shows as chosen.
        val recentSearches = _selectionState.value.recentSearches.map {
            if (it == recentSearch) it.copy(selected = true) else it.copy(selected = false)
        }.toMutableList()
        val trendingLocations = _selectionState.value.trendingLocation.map { it.copy(selected = false) }.toMutableList()
        // This first write publishes the cleared trending list; current is read back after it so
        // the second write keeps that list.
        _selectionState.value = _selectionState.value.copy(trendingLocation = trendingLocations)
        val current = _selectionState.value
        val result = recentSearch.recentSearchResult
        val name = result?.search?.location?.name ?: ""
        // The stored range is used in its saved order, with missing entries as 0.0: a range of
        // [36.8] gives [36.8, 0.0]. The distance is left to LocationSearchInfo's default.
        val rangeStart = result?.search?.location?.range?.getOrNull(0) ?: 0.0
        val rangeEnd = result?.search?.location?.range?.getOrNull(1) ?: 0.0
        _selectionState.value = current.copy(
            recentSearches = recentSearches,
            location = LocationSearchInfo(range = listOf(rangeStart, rangeEnd), name = name)
        )
    }

    /**
     * Here the range is built as longitude then latitude, as in onLocationSelected.
     * Missing coordinates become 0.0 and a missing name becomes "".
     */
    fun onTrendingLocationSelected(trendingLocation: TrendingLocationState) {
        // Mirrors onRecentSearchSelected: only equal trending entries become selected and every
        // recent search is cleared before the location is set.
        val trendingLocations = _selectionState.value.trendingLocation.map {
            if (it == trendingLocation) it.copy(selected = true) else it.copy(selected = false)
        }.toMutableList()
        val recentSearches = _selectionState.value.recentSearches.map { it.copy(selected = false) }.toMutableList()
        _selectionState.value = _selectionState.value.copy(recentSearches = recentSearches)
        val current = _selectionState.value
        val location = trendingLocation.trendingLocation
        val name = location?.name ?: ""
        val longitude = location?.lng ?: 0.0
        val latitude = location?.lat ?: 0.0
        _selectionState.value = current.copy(
            trendingLocation = trendingLocations,
            location = LocationSearchInfo(range = listOf(longitude, latitude), name = name)
        )
    }

    fun updateSearchBody(searchListingsInfo: SearchListingsInfo) {
        // Selected category names come first, then the caller's types, so a name in both appears
        // twice unless the caller removed it, as searchJob does.
        val selectedFilters = experiencesFilterState.value.categories.filter { it.isSelected }
            .map { it.name }.toMutableList()
        selectedFilters.addAll(searchListingsInfo.experienceType ?: emptyList())
        val current = searchBody.value
        // The caller's radius is dropped; only the name and the first two range values are kept,
        // missing ones as 0.0, so an empty range becomes [0.0, 0.0] at distance 100.
        val location = if (searchListingsInfo.location == null) {
            null
        } else {
            SearchListingLocation(
                searchListingsInfo.location.name,
                100,
                listOf(
                    searchListingsInfo.location.range.getOrNull(0) ?: 0.0,
                    searchListingsInfo.location.range.getOrNull(1) ?: 0.0
                )
            )
        }
        // The fields named here come from the argument. place, isEmegrencyBookable,
        // cancellationPolicy, amenities and type come from the current searchBody through copy, so
        // this call cannot change them.
        val newSearchInfo = current.copy(
            checkin = searchListingsInfo.checkin,
            checkout = searchListingsInfo.checkout,
            guests = searchListingsInfo.guests,
            location = location,
            beds = searchListingsInfo.beds,
            bedrooms = searchListingsInfo.bedrooms,
            bathrooms = searchListingsInfo.bathrooms,
            minPrice = searchListingsInfo.minPrice,
            maxPrice = searchListingsInfo.maxPrice,
            experienceType = selectedFilters
        )
        AppLogger.debug("updateSearchBody2: $newSearchInfo")
        // The write goes through update on the latest value and restates each field from
        // newSearchInfo, rebuilding the location again with radius 100.
        searchBody.update { searchInfo ->
            searchInfo.copy(
                checkin = newSearchInfo.checkin,
                checkout = newSearchInfo.checkout,
                guests = newSearchInfo.guests,
                location = if (newSearchInfo.location == null) {
                    null
                } else {
                    SearchListingLocation(
                        newSearchInfo.location.name,
                        100,
                        listOf(
                            newSearchInfo.location.range.getOrNull(0) ?: 0.0,
                            newSearchInfo.location.range.getOrNull(1) ?: 0.0
                        )
                    )
                },
                beds = newSearchInfo.beds,
                bedrooms = newSearchInfo.bedrooms,
                bathrooms = newSearchInfo.bathrooms,
                minPrice = newSearchInfo.minPrice,
                maxPrice = newSearchInfo.maxPrice,
                place = newSearchInfo.place,
                isEmegrencyBookable = newSearchInfo.isEmegrencyBookable,
                cancellationPolicy = newSearchInfo.cancellationPolicy,
                amenities = newSearchInfo.amenities,
                type = newSearchInfo.type,
                experienceType = newSearchInfo.experienceType
            )
        }
        AppLogger.debug("updateSearchBody: ${searchBody.value}")
        // This search is started directly with newSearchInfo; the new searchBody value also
        // reaches the collector in the first init block.
        viewModelScope.launch {
            updateExperiencesResponse(newSearchExperiencesUseCase(newSearchInfo))
        }
    }

    fun updateExperiencesResponse(response: NewExperiencesResponse?) {
        // A null response is stored as it is and replaces any earlier results.
        _singleExperienceHomeState.update { it.copy(experiencesResponse = response) }
    }

    /** The experience opened from a list (ExperienceResultHandler, ExperienceDetailCallback): the details screen shows it. */
    fun updateExperiences(experience: GetExperiencesResponse) {
        // Replaces any earlier list with this single experience and takes the id from its _id.
        _singleExperienceHomeState.update { it.copy(experienceId = experience._id, experiences = listOf(experience)) }
    }

    companion object {
        /**
         * Fourteen positional nulls clear every criterion it covers, location and experienceType
         * included.
         */
        val EMPTY_SEARCH_LISTINGS_INFO = SearchListingsInfo(
            null, null, null, null, null, null, null, null, null, null, null, null, null, null
        )
    }
}
