/*
 * Builds the traveller search screen: a header with a search bar, quick filters that hide as the
 * offers list scrolls down, and a pull-to-refresh paged list of special offers. Most user actions
 * are forwarded to GetSpecialOffersViewModel, while the price, room and amenity choices are read
 * from the other view models and packed into one SearchListingsInfo. Each bottom sheet is shown
 * only while its own boolean state is true; closing it sets that state back to false. Apply
 * actions send the packed filters to updateSearchFilters, and clear actions send a
 * SearchListingsInfo with every passed argument null through clearSearchInfo.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.app.tripitacaandroidapplication.features.traveller.search.viewmodels.FiltersViewModel
import com.app.tripitacaandroidapplication.features.traveller.search.viewmodels.RecommendedLocationsViewModel
import com.app.tripitacaandroidapplication.features.traveller.specail_offer.viewmodel.GetSpecialOffersViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.ListPropertyViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchScreen(
    modifier: Modifier = Modifier,
    specialOffersClick: SpecialOffersClickLambda? = null,
    navigator: NavigationActionLambda3? = null,
    actionHandler: ActionHandler? = null,
    openGridMap: ActionHandler? = null,
    openSearch: ActionHandler? = null,
    listPropertyViewModel: ListPropertyViewModel = viewModel(),
    filtersViewModel: FiltersViewModel = viewModel(),
    localDatastoreViewModel: LocalDatastoreViewModel = viewModel(),
    getSpecialOffersViewModel: GetSpecialOffersViewModel = viewModel(),
    recommendedLocationsViewModel: RecommendedLocationsViewModel = viewModel(),
    searchListingsInfo: SearchListingsInfo?,
    homeFiltersState: HomeFiltersState,
    userDetails: UserDetails? = null
) {
    val listPropertyVm = listPropertyViewModel
    val filtersVm = filtersViewModel
    val localDatastoreVm = localDatastoreViewModel
    val specialOffersVm = getSpecialOffersViewModel
    val recommendedLocationsVm = recommendedLocationsViewModel

    val selectedOffer = remember { mutableStateOf<Any?>(null) }
    // The application context outlives this screen and is what LocationHelper receives below.
    val context: Context = LocalContext.current.applicationContext
    // Unlike collectAsState on the next line, this collection pauses while the lifecycle is below
    // STARTED.
    val amenitiesState = specialOffersVm.amenitiesState.collectAsStateWithLifecycle()
    val searchState = specialOffersVm.searchState.collectAsState()
    val searchSheetState = rememberSearchSheetState(true)
    val scope = rememberCoroutineScope()

    val showSearchSheet = remember { mutableStateOf(false) }
    val showPlaceTypeSheet = remember { mutableStateOf(false) }
    val showPriceSheet = remember { mutableStateOf(false) }
    val showAmenitiesSheet = remember { mutableStateOf(false) }
    val showRoomsSheet = remember { mutableStateOf(false) }
    val showFilterSheet = remember { mutableStateOf(false) }

    val listState = rememberLazyListState()
    val previousScrollIndex = remember { mutableIntStateOf(0) }
    val isHeaderCollapsed = remember { mutableStateOf(false) }
    val isScrollingUp = remember { mutableStateOf(false) }

    val offers = specialOffersVm.offersFlow.collectAsLazyPagingItems()
    val refreshState = rememberRefreshState {}
    val locationHelper = LocationHelper(context)
    val recommendedLocations = recommendedLocationsVm.searchStateFlow.collectAsState()
    val lastQuickFilter = remember { mutableStateOf<String?>(null) }
    // Skipping the partial state makes the filter and search sheets, which share this state, open
    // fully expanded.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The Boolean argument is ignored; only the filter name is recorded and forwarded.
    val onQuickFilterClick: (String, Boolean) -> Unit = { filter, _ ->
        lastQuickFilter.value = filter
        specialOffersVm.onQuickFilterClick(filter)
    }
    val onLocationQueryChange: (String) -> Unit = { specialOffersVm.onLocationQueryChange(it) }
    val onRecentSearchClick: (String) -> Unit = { specialOffersVm.onRecentSearchClick(it) }
    val onRecommendedLocationClick: (String) -> Unit = { specialOffersVm.onRecommendedLocationClick(it) }
    val onLocationSelected: (String) -> Unit = { specialOffersVm.onLocationSelected(it) }
    val onDatesSelected: (Long?, Long?) -> Unit = { start, end -> specialOffersVm.onDatesSelected(start, end) }
    val closeSearchSheet = { setBooleanState(showSearchSheet, false) }

    // Animates the quick filter padding between the small and large spacing whenever the header
    // collapses or expands.
    val headerPadding = animateDpAsState(
        if (isHeaderCollapsed.value) Dimens.spacingSmall else Dimens.spacingLarge,
        label = ""
    )

    // Runs again each time a homeFiltersState unequal to the previous one arrives, so new home
    // filters are reapplied.
    LaunchedEffect(homeFiltersState) {
        specialOffersVm.applyHomeFilters(homeFiltersState)
    }

    // Tracks the scroll direction of the offers list to collapse the header
    LaunchedEffect(listState) {
        // snapshotFlow emits only when the first visible index changes. For example, going from
        // index 3 to 5 collapses the header, and going from 5 to 2 marks scrolling up and expands
        // it again.
        snapshotFlow { listState.firstVisibleItemIndex }.collect { index ->
            isScrollingUp.value = index < previousScrollIndex.intValue
            isHeaderCollapsed.value = index > previousScrollIndex.intValue
            previousScrollIndex.intValue = index
        }
    }

    // The constant key runs this once when the screen enters composition: user details,
    // recommended locations, then any incoming search filters, and finally the sheet is hidden in
    // its own coroutine.
    LaunchedEffect(true) {
        localDatastoreVm.getUserDetails()
        recommendedLocationsVm.loadRecommendedLocations()
        if (searchListingsInfo != null) {
            specialOffersVm.updateSearchFilters(searchListingsInfo)
        }
        scope.launch { searchSheetState.hide() }
    }

    // Keyed on the refresh load state, so the indicator shows only while Paging reports a refresh
    // in progress.
    LaunchedEffect(offers.loadState.refresh) {
        refreshState.isRefreshing = offers.loadState.refresh is LoadState.Loading
    }

    // A separate once-only effect, so fetching the last location runs alongside the startup effect
    // above.
    LaunchedEffect(true) {
        locationHelper.fetchLastLocation(context)
    }

    val minPrice = filtersVm.priceRange.value.minPrice
    // An empty string or "0" means no minimum, giving null; any other text must hold digits only
    // or toInt throws.
    val minPriceValue = if (minPrice != "" && minPrice != "0") minPrice.toInt() else null
    val maxPrice = filtersVm.priceRange.value.maxPrice
    // Only an empty string maps to null here, so a maximum of "0" is passed on as 0.
    val maxPriceValue = if (maxPrice != "") maxPrice.toInt() else null
    val bedCount = listPropertyVm.listingState.value.bedroomCount
    // For example, "2" becomes 2, while "" and "0" both become null so the count is left out of
    // the search.
    val bedrooms = if (bedCount != "" && bedCount != "0") bedCount.toInt() else null
    val bathroomCount = listPropertyVm.listingState.value.bathroomCount
    val bathrooms = if (bathroomCount != "" && bathroomCount != "0") bathroomCount.toInt() else null
    val guestCount = listPropertyVm.listingState.value.guestCount
    val guests = if (guestCount != "" && guestCount != "0") guestCount.toInt() else null

    // Collect selected filters from each category
    val selectedTypeOfStay = filtersVm.typeOfPlaceFilters.filter { it.isSelected }.map { it.filter }.ifEmpty { null }
    val selectedEssentials = filtersVm.essentialFilters.filter { it.isSelected }
    val selectedSafety = filtersVm.safetyFilters.filter { it.isSelected }
    val selectedHostTypes = filtersVm.locationFilters.filter { it.isSelected }
    val selectedOffers = filtersVm.featuresFilters.filter { it.isSelected }

    // Joins the feature, location, safety and essential selections in that order and keeps only
    // their filter names; the next line turns an empty result into null.
    val offersList = (selectedOffers + (selectedHostTypes + (selectedSafety + selectedEssentials))).map { it.filter }
    val combinedFilters = offersList.ifEmpty { null }

    // Taken from the current amenities state and refreshed by the effect below when it changes
    var fetchedAmenities: List<String> = amenitiesState.value.selectedAmenities
    // Assigning through this lambda changes the local variable that currentSearchInfo reads.
    val onAmenitiesFetched: (List<String>) -> Unit = { fetchedAmenities = it }
    LaunchedEffect(amenitiesState.value) {
        onAmenitiesFetched(amenitiesState.value.selectedAmenities)
    }

    // Rebuilt on every recomposition. Check-in, check-out and location come from the incoming
    // searchListingsInfo, counts and prices from the view models, and empty amenities become null.
    // The third, eleventh, twelfth and fourteenth arguments are always null.
    val currentSearchInfo = SearchListingsInfo(
        searchListingsInfo?.checkin,
        searchListingsInfo?.checkout,
        null,
        searchListingsInfo?.location,
        bedrooms,
        guests,
        bathrooms,
        minPriceValue,
        maxPriceValue,
        fetchedAmenities.ifEmpty { null },
        null,
        null,
        combinedFilters,
        null
    )

    Column(modifier = modifier.padding(top = AppTheme.dimens.screenTopPadding)) {
        val locationName = searchState.value.selectedLocation.name
        // Falls back to a prompt while no location has been chosen.
        val searchBarText = if (locationName.isEmpty()) "Where are you going?" else locationName

        SearchHeader(
            navigator = navigator,
            onSearchClick = { setBooleanState(showSearchSheet, true) },
            onFiltersClick = { setBooleanState(showFilterSheet, true) },
            placeholder = searchBarText,
            horizontalPadding = Dimens.spacingMedium
        )

        // Hidden while the header is collapsed, so the quick filters reappear when the list
        // scrolls back up.
        AnimatedVisibility(visible = !isHeaderCollapsed.value) {
            QuickFiltersRow(onQuickFilterClick, searchState.value, headerPadding.value)
        }

        // Pulling to refresh calls offers.refresh(), which switches the refresh load state to
        // Loading and drives the indicator through the effect above.
        RefreshableContent(
            Modifier.fillMaxSize(),
            refreshState,
            { offers.refresh() }
        ) {
            SpecialOffersList(listState, offers, specialOffersClick, specialOffersVm)
        }
    }

    // The sheet stays in composition only while its flag is true, so each close path has to reset
    // the flag.
    if (showFilterSheet.value) {
        FiltersBottomSheet(
            null,
            0f,
            { setBooleanState(showFilterSheet, false) },
            searchState.value,
            null,
            specialOffersVm::onUpdatePriceRange,
            bottomSheetState,
            specialOffersVm::onSlideValueChange,
            {
                // Clears the filters first and then closes the sheet; the filter and the search
                // sheets both clear this way.
                clearSearchInfo(specialOffersVm)
                setBooleanState(showFilterSheet, false)
            },
            { setBooleanState(showFilterSheet, false) },
            specialOffersVm::onCheckChange,
            specialOffersVm::onAddGuests,
            specialOffersVm::onSubtractGuests,
            specialOffersVm::onAddBedrooms,
            specialOffersVm::onSubtractBedrooms,
            specialOffersVm::onAddBeds,
            specialOffersVm::onSubtractBeds,
            specialOffersVm::onAddBathroom,
            specialOffersVm::onSubtractBathroom,
            specialOffersVm::onMaxPriceChange,
            specialOffersVm::onMinPriceChange
        )
    }

    // Shares bottomSheetState with the filter sheet, and both the dismiss and close callbacks go
    // through closeSearchSheet.
    if (showSearchSheet.value) {
        SearchBottomSheet(
            null,
            bottomSheetState,
            { closeSearchSheet() },
            0.dp,
            {
                clearSearchInfo(specialOffersVm)
                setBooleanState(showSearchSheet, false)
            },
            { location, _ ->
                specialOffersVm.onLocationSelected(location)
                setBooleanState(showSearchSheet, false)
            },
            null,
            null,
            recommendedLocations.value,
            userDetails,
            { closeSearchSheet() },
            onLocationQueryChange,
            onLocationSelected,
            searchState.value,
            onDatesSelected,
            onRecentSearchClick,
            onRecommendedLocationClick,
            specialOffersVm::selectGoStates,
            specialOffersVm::selectStayState,
            specialOffersVm::selectActionDatesState,
            specialOffersVm::addDays,
            specialOffersVm::onAddGuestRoom,
            specialOffersVm::onSubtractGuestRoom,
            { specialOffersVm.onClearLocation() },
            { specialOffersVm.onClearDates() },
            { specialOffersVm.onClearGuests() },
            specialOffersVm::resetTabs
        )
    }

    // Apply sends the currentSearchInfo captured in this composition, so it holds the counts and
    // prices as they were when this sheet was composed.
    if (showRoomsSheet.value) {
        RoomsFilterSheet(
            { setBooleanState(showRoomsSheet, false) },
            {
                specialOffersVm.updateSearchFilters(currentSearchInfo)
                setBooleanState(showRoomsSheet, false)
            },
            {
                clearSearchInfo(specialOffersVm)
                setBooleanState(showRoomsSheet, false)
            },
            listPropertyVm
        )
    }

    // Follows the same apply, clear and close pattern as the rooms sheet, but receives the filters
    // view model that holds the price range.
    if (showPriceSheet.value) {
        PriceFilterSheet(
            { setBooleanState(showPriceSheet, false) },
            {
                specialOffersVm.updateSearchFilters(currentSearchInfo)
                setBooleanState(showPriceSheet, false)
            },
            {
                clearSearchInfo(specialOffersVm)
                setBooleanState(showPriceSheet, false)
            },
            filtersVm
        )
    }

    // Apply and clear both close the sheet after updating the search filters.
    if (showAmenitiesSheet.value) {
        AmenitiesFilterSheet(
            { setBooleanState(showAmenitiesSheet, false) },
            {
                specialOffersVm.updateSearchFilters(currentSearchInfo)
                setBooleanState(showAmenitiesSheet, false)
            },
            {
                clearSearchInfo(specialOffersVm)
                setBooleanState(showAmenitiesSheet, false)
            },
            filtersVm
        )
    }

    // The place type sheet applies the same currentSearchInfo as the other filter sheets.
    if (showPlaceTypeSheet.value) {
        PlaceTypeFilterSheet(
            { setBooleanState(showPlaceTypeSheet, false) },
            {
                specialOffersVm.updateSearchFilters(currentSearchInfo)
                setBooleanState(showPlaceTypeSheet, false)
            },
            {
                clearSearchInfo(specialOffersVm)
                setBooleanState(showPlaceTypeSheet, false)
            },
            filtersVm
        )
    }
}

/**
 * Writing the state makes every composable that reads it recompose, which is how the sheets open
 * and close.
 */
fun setBooleanState(
    state: MutableState<Boolean>,
    value: Boolean
) {
    state.value = value
}

/**
 * Every sheet's clear action calls this, so resetting goes through a single updateSearchFilters
 * call with every argument null.
 */
fun clearSearchInfo(getSpecialOffersViewModel: GetSpecialOffersViewModel) {
    getSpecialOffersViewModel.updateSearchFilters(
        SearchListingsInfo(null, null, null, null, null, null, null, null, null, null, null)
    )
}
