package unnamed

import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.DateFilter
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingLocation
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import java.util.Locale

class ListingsSearchLambda(private val viewModel: GetListingsViewModel) {
    /**
     * Location input is read at call time, so the search uses whatever the user has typed when the
     * flow starts.
     */
    suspend fun searchFromInfo(collector: FlowCollector2, info: SearchListingsInfo) {
        val locationInput = viewModel.locationInputState.value
        collector.emitAll(viewModel.searchListingsUseCase.searchListings(info, locationInput))
    }

    suspend fun searchFromFilters(collector: FlowCollector2, pair: Pair<SearchListingsInfo, FilterGroup>) {
        // Items are taken as FilterItem2; a group holding other item types fails here when
        // iterated.
        val items = pair.second.items as Iterable<FilterItem2>
        val selected = items.filter { it.selected }.map { it.filterName }
        // An empty selection becomes null rather than an empty list, so the place filter is
        // dropped instead of matching nothing.
        val updated = pair.first.copy(
            place = if (selected.isEmpty()) null else selected
        )
        val locationInput = viewModel.locationInputState.value
        val isEmpty = SearchListingsInfo.isEmpty(updated)
        // The filtered endpoint is used only when the updated info still carries some criterion;
        // otherwise the original info goes to the plain search.
        val flow = if (isEmpty == false) {
            AppLogger.log("IS EMPTY: $updated")
            viewModel.searchListingsUseCase.searchListingsFiltered(updated, locationInput)
        } else {
            AppLogger.log("IS NOT EMPTY: ${SearchListingsInfo.isEmpty(pair.first)}")
            viewModel.searchListingsUseCase.searchListings(pair.first, locationInput)
        }
        collector.emitAll(flow)
    }

    suspend fun searchFromState(collector: FlowCollector2, state: FiltersBaseState) {
        val location = state.location
        val guests = state.guests
        val rooms = state.guestRoomStates
        // Room guests are summed and used only when the top-level guest count is zero, e.g. rooms
        // of 2 and 3 with guests 0 give 5.
        val roomGuests = rooms.sumOf { it.guests }
        val guestCount = when {
            guests > 0 -> guests
            roomGuests > 0 -> roomGuests
            else -> null
        }
        // A blank address means no location, so id and name are ignored too.
        val searchLocation = if (location.address.isEmpty()) null else SearchListingLocation(
            address = location.address,
            locationId = location.locationId,
            locationName = location.locationName
        )
        // Zero or negative means unset; prices are truncated, e.g. 99.9 becomes 99.
        val minPrice = if (state.minPrice > 0.0) state.minPrice.toInt() else null
        val maxPrice = if (state.maxPrice > 0.0) state.maxPrice.toInt() else null
        val houseTypeFilters = state.houseTypeFilters
        val houseTypeItems = houseTypeFilters.items as Iterable<FilterItem2>
        val selectedHouseTypes = houseTypeItems.filter { it.selected }.map { it.filterName }
        val houseTypes = if (selectedHouseTypes.isEmpty()) null else selectedHouseTypes
        val filterItems = state.filterItems as Iterable<ListingItem>
        val checkedTitles = filterItems.filter { it.checked }.map { it.title }
        val listingTitles = if (checkedTitles.isEmpty()) null else checkedTitles
        val beds = state.beds
        val bedsCount = if (beds > 0) beds else null
        val bathrooms = state.bathrooms
        val bathroomsCount = if (bathrooms > 0) bathrooms else null
        val bedrooms = state.bedrooms
        val bedroomsCount = if (bedrooms > 0) bedrooms else null
        val datesState = state.filterDatesState
        val endDate = datesState.endDate
        val startDate = datesState.startDate
        val dateOptions = datesState.dateOptions
        val monthCount = datesState.monthCount
        val months = datesState.months
        // A date filter needs a selected type with a selected month, a month count, or a selected
        // option with both dates set.
        val hasDateFilter = (datesState.dateTypes.any { it.selected } && months.any { it.selected }) || monthCount > 0 || (dateOptions.any { it.selected } && startDate != 0L && endDate != 0L)
        val dateFilter = when {
            hasDateFilter -> {
                // A month count takes precedence over picked months; picked months are sent as
                // "month year" strings.
                val dates = if (monthCount > 0) MonthUtils.nextMonths(monthCount).ifEmpty { null } else months.filter { it.selected }.map {
                    "${it.month} ${it.year}"
                }.ifEmpty { null }
                DateFilter(
                    dates = dates,
                    dateType = if (monthCount > 0) "MONTH" else datesState.dateTypes.filter { it.selected }.map { it.label.uppercase(Locale.getDefault()) }.getOrNull(0),
                    guestNumber = dateOptions.filter { it.selected }.getOrNull(0)?.value
                )
            }
            else -> null
        }
        // A start or end of 0L means no date was chosen and is sent as null.
        val searchInfo = SearchListingsInfo(
            if (startDate != 0L) AppUtils.formatDate(startDate) else null,
            if (endDate != 0L) AppUtils.formatDate(endDate) else null,
            guestCount,
            searchLocation,
            bedsCount,
            bedroomsCount,
            bathroomsCount,
            minPrice,
            maxPrice,
            houseTypes,
            searchTexts = listingTitles,
            dateFilter = dateFilter
        )
        AppLogger.log("SearchListingInfo: $searchInfo")
        // The unfiltered search is only used when no location, filter or date is set
        val useBasicSearch = location.address.isEmpty() && filterItems.none { it.checked } && houseTypeItems.none { it.selected } && guests == 0 && bedrooms == 0 && beds == 0 && bathrooms == 0 && state.minPrice == 0.0 && dateOptions.none { it.selected } && months.none { it.selected } && state.otherFiltersSelected == false
        // The choice of endpoint follows the raw state, not the built info.
        val flow = when {
            useBasicSearch -> viewModel.searchListingsUseCase.searchListings(searchInfo, viewModel.locationInputState.value)
            else -> viewModel.searchListingsUseCase.searchListingsFiltered(searchInfo, viewModel.locationInputState.value)
        }
        collector.emitAll(flow)
    }

    suspend fun searchFromPlace(collector: FlowCollector2, pair: Pair<SearchListingsInfo, FilterGroup>) {
        val useCase = viewModel.searchListingsUseCase
        val info = pair.first
        val items = pair.second.items as Iterable<FilterItem2>
        val selected = items.filter { it.selected }.map { it.filterName }
        // This mutates the caller's info in place, and an empty selection is kept as an empty list
        // rather than null.
        info.place = selected
        val locationInput = viewModel.locationInputState.value
        collector.emitAll(useCase.searchListingsFiltered(info, locationInput))
    }
}
