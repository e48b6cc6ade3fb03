/*
 * Drives the stay listings search. Screens set search info, filters and a price range, and paged
 * listing flows derived from them are published into uiState. Search info and filters are merged
 * by CombinedFlow, deduplicated with distinctUntilChanged and switched with flatMapLatest into
 * ListingsSearchLambda, so each new value replaces the previous search, and results are cached in
 * viewModelScope. refreshListings picks a direct use-case search when any search field is set, and
 * a flow that follows searchInfoState otherwise. clearFilters resets the price, the filters and
 * the search info together.
 */
package com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels

import android.annotation.SuppressLint

import com.app.tripitacaandroidapplication.common.models.FilterItem
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto2
import com.app.tripitacaandroidapplication.network.data.remote.paging_source.GetListingByIdUseCase
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo

import unnamed.CheckoutNavigator.stateOf
import unnamed.CombinedFlow
import unnamed.ComposeLambda
import unnamed.CoroutineLauncher
import unnamed.DeleteLocalRecentSearchesUseCase
import unnamed.StructuralPolicy
import unnamed.FilterFlow
import unnamed.FiltersBaseState
import unnamed.FloatRange
import unnamed.FlowOperators
import unnamed.GetLocalRecentSearchesUseCase
import unnamed.ListingsSearchLambda
import unnamed.ListingsState
import unnamed.LoadPageCallback
import unnamed.LocationSearchInfo
import unnamed.PagingCache
import unnamed.QuestsRoomState
import kotlinx.coroutines.flow.asStateFlow
import unnamed.SearchInfoPairSuspend
import unnamed.SnapshotStateFactory
import androidx.lifecycle.viewModelScope
import unnamed.fetchListingDetails
import androidx.lifecycle.ViewModel
import unnamed.GuestRoomDefaults

@SuppressLint("NewApi")
class GetListingsViewModel(
    val searchListingsUseCase: LoadPageCallback?,
    val getListingByIdUseCase: GetListingByIdUseCase,
    val deleteLocalRecentSearchesUseCase: DeleteLocalRecentSearchesUseCase,
    getLocalRecentSearchesUseCase: GetLocalRecentSearchesUseCase,
) : ViewModel() {

    val uiState = stateOf(ListingsState())
    private val pagingState = stateOf(
        QuestsRoomState(GuestRoomDefaults.DEFAULT, 0, 0L, 0L, LocationSearchInfo())
    )
    /**
     * locationInput is the same object as this state, not a read-only view, so a write through
     * either changes the text that refreshListings sends as its second search argument.
     */
    private val locationInputState = SnapshotStateFactory.mutableStateOf(null, StructuralPolicy.DEFAULT)
    val locationInput = locationInputState
    val searchTextState = SnapshotStateFactory.mutableStateOf("", StructuralPolicy.DEFAULT)
    /**
     * Holds the filter items; clearFilters reads and replaces it, and it is combined with
     * searchInfoState for the searches built in init.
     */
    private val filtersState = stateOf(ComposeLambda())
    private val loadingState = stateOf(false)
    val loading = loadingState.asStateFlow()

    /**
     * Feeds priceRangeListings; clearFilters resets it to a 0.0 to 0.0 range.
     */
    val priceRangeState = stateOf(FiltersBaseState())
    val priceRange = priceRangeState.asStateFlow()


    /**
     * Private source of every search: the CombinedFlow pipelines, refreshListings and
     * setSearchInfo all go through it.
     */
    private val searchInfoState = stateOf(SearchListingsInfo())
    val emptySearchInfoState = stateOf(SearchListingsInfo())

    /**
     * Kotlin runs property initialisers and init blocks top to bottom, so this pipeline is built
     * after every state above exists and before priceRangeListings.
     */
    init {
        PagingCache.cachedIn(
            FlowOperators.flatMapLatest(
                FlowOperators.distinctUntilChanged(
                    FilterFlow(CombinedFlow(searchInfoState, filtersState, SearchInfoPairSuspend()), 0)
                ),
                ListingsSearchLambda(null, this, 1)
            ),
            viewModelScope
        )
    }

    /**
     * Only changes to the price range re-search here: distinctUntilChanged drops a repeated range,
     * and flatMapLatest abandons the previous search when a new one arrives. It passes 2 to
     * ListingsSearchLambda, where the other pipelines pass 0, 1 and 3.
     */
    val priceRangeListings = PagingCache.cachedIn(
        FlowOperators.flatMapLatest(
            FlowOperators.distinctUntilChanged(FilterFlow(priceRangeState, 0)),
            ListingsSearchLambda(null, this, 2)
        ),
        viewModelScope
    )

    /**
     * Runs after priceRangeListings, so refreshListings below finds every state initialised.
     */
    init {
        PagingCache.cachedIn(
            FlowOperators.flatMapLatest(
                FlowOperators.distinctUntilChanged(
                    FilterFlow(CombinedFlow(searchInfoState, filtersState, SearchInfoPairSuspend()), 0)
                ),
                ListingsSearchLambda(null, this, 3)
            ),
            viewModelScope
        )
        // Publishes a first listings flow into uiState at construction, before any setSearchInfo
        // call.
        refreshListings()
    }

    fun clearFilters() {
        priceRangeState.value = FiltersBaseState(priceRange = FloatRange(0.0f, 0.0f))
        // A new list, but holding the same FilterItem objects, so the next line also changes the
        // items that the old filters value still holds.
        val locations = (filtersState.value.items as Collection<FilterItem>).toMutableList()
        // Deselects every item in place; the list that map returns is ignored.
        locations.map { it.isSelected = false }
        // Retry until the filters state is swapped without a concurrent change
        do {
            // current serves only as the expected value for compareAndSet. The new value is always
            // built from locations, so on a retry a concurrent change is overwritten, not merged.
            val current = filtersState.value
        } while (!filtersState.compareAndSet(current, ComposeLambda(locations, 0)))
        // With all nine fields null, the next refreshListings takes its fallback branch.
        searchInfoState.value = SearchListingsInfo(null, null, null, null, null, null, null, null, null)
    }

    /**
     * Passes this view model, listingId and the nullable query to fetchListingDetails, which runs
     * through CoroutineLauncher on viewModelScope.
     */
    fun getListingDetails(listingId: String, query: String?) {
        CoroutineLauncher.launch(
            viewModelScope,
            null,
            null,
            fetchListingDetails(this, listingId, query, null),
            3
        )
    }

    /**
     * Each call builds a new cached flow and replaces the listings in uiState with it.
     */
    fun refreshListings() {
        // Any one non-null field among the nine selects the direct search. For example, a location
        // with every other field null still goes to searchListingsUseCase.
        val info = searchInfoState.value as SearchListingsInfo?
        if (info != null && (info.checkin != null || info.checkout != null || info.guests != null
                    || info.location != null || info.beds != null || info.bedrooms != null
                    || info.bathrooms != null || info.minPrice != null || info.maxPrice != null)
        ) {
            // searchListingsUseCase is nullable but forced with !!, so this branch needs a
            // non-null use case.
            val listings = PagingCache.cachedIn(
                searchListingsUseCase!!.searchListings(
                    searchInfoState.value as SearchListingsInfo?,
                    locationInput.value as String?
                ),
                viewModelScope
            )
            // copy keeps listingDetails and selectedListingId and replaces only listings.
            uiState.value = uiState.value.copy(listings = listings)
        } else {
            // With no field set, the listings follow searchInfoState itself, so a later
            // setSearchInfo starts a new search through flatMapLatest without another refresh.
            val listings = PagingCache.cachedIn(
                FlowOperators.flatMapLatest(
                    FlowOperators.distinctUntilChanged(FilterFlow(searchInfoState, 0)),
                    ListingsSearchLambda(null, this, 0)
                ),
                viewModelScope
            )
            uiState.value = uiState.value.copy(listings = listings)
        }
    }

    /** The home's search (its place, dates and guests): what the next refreshListings sends. */
    fun setSearchInfo(info: SearchListingsInfo) {
        searchInfoState.value = info
    }

    /**
     * Only listingDetails changes; copy carries the other uiState fields over.
     */
    fun setListingDetails(details: ListingsResultDto2) {
        uiState.value = uiState.value.copy(listingDetails = details)
    }

    fun setSelectedListingId(id: String) {
        uiState.value = uiState.value.copy(selectedListingId = id)
    }
}
