/*
 * Runs one of four listings searches, chosen by `kind`, and forwards every page from the view
 * model's search use case to the given collector. Each path gets a SearchListingsInfo, reads the
 * view model's `locationInput` as a nullable string and passes both to either `searchListings` or
 * `searchListingsFiltered`. Kinds 1 and 3 take the selected values from the items of the pair's
 * second part. Kind 2 builds the whole info from a filters state. Which use-case call runs decides
 * which search serves the paging data.
 */
package unnamed

import androidx.paging.PagingData
import com.app.tripitacaandroidapplication.common.models.FilterItem
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo.Companion.isEmpty
import com.app.tripitacaandroidapplication.network.domain.models.DateFilter
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingLocation
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import java.util.Locale
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.FlowCollector

/**
 * The listings searches of GetListingsViewModel, one a kind: 0 from the search info, 1 from the search
 * info and the places chosen, 2 from the price and filters sheet, 3 from the places chosen only.
 */
class ListingsSearchLambda(
    private val continuation: Any?,
    private val viewModel: GetListingsViewModel,
    private val kind: Int
) : suspend (FlowCollector<PagingData<ListingsResultDto>>, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<PagingData<ListingsResultDto>>, value: Any?) = when (kind) {
        0 -> searchFromInfo(collector, value as SearchListingsInfo)
        1 -> searchFromFilters(collector, value as Pair<SearchListingsInfo, ComposeLambda>)
        2 -> searchFromState(collector, value as FiltersBaseState)
        else -> searchFromPlace(collector, value as Pair<SearchListingsInfo, ComposeLambda>)
    }

    suspend fun searchFromInfo(collector: FlowCollector<PagingData<ListingsResultDto>>, info: SearchListingsInfo) {
        // A non-null value that is not a String makes this cast throw, and `!!` throws if the use
        // case is unset.
        val locationInput = viewModel.locationInput.value as String?
        collector.emitAll(viewModel.searchListingsUseCase!!.searchListings(info, locationInput))
    }

    suspend fun searchFromFilters(collector: FlowCollector<PagingData<ListingsResultDto>>, pair: Pair<SearchListingsInfo, ComposeLambda>) {
        val items = pair.second.items as Iterable<FilterItem>
        // Keeps the `filter` value of each item marked `isSelected`, in item order.
        val selected = items.filter { it.isSelected }.map { it.filter }
        // An empty selection becomes a null place rather than an empty list, so that `isEmpty()`
        // can treat the updated info as empty.
        val updated = pair.first.copy(
            place = if (selected.isEmpty()) null else selected
        )
        val locationInput = viewModel.locationInput.value as String?
        val isEmpty = updated.isEmpty()
        // A non-empty updated info goes to the filtered search. Otherwise the basic search runs
        // with the original `pair.first`, whose place this method leaves unchanged. For example,
        // with no item selected and no other field set, the basic search is used.
        val flow = if (isEmpty == false) {
            AppLogger.log("IS EMPTY: $updated")
            viewModel.searchListingsUseCase!!.searchListingsFiltered(updated, locationInput)
        } else {
            AppLogger.log("IS NOT EMPTY: ${pair.first.isEmpty()}")
            viewModel.searchListingsUseCase!!.searchListings(pair.first, locationInput)
        }
        collector.emitAll(flow)
    }

    suspend fun searchFromState(collector: FlowCollector<PagingData<ListingsResultDto>>, state: FiltersBaseState) {
        val location = state.location
        val guests = state.guests
        val rooms = state.guestRoomStates
        val roomGuests = rooms.sumOf { it.count }
        // An explicit guest count wins, and otherwise the room counts are summed. For example,
        // guests 0 and rooms of 2 and 1 give 3, and if both totals are 0 the count is null.
        val guestCount = when {
            guests > 0 -> guests
            roomGuests > 0 -> roomGuests
            else -> null
        }
        // A location is sent only when its name is non-empty, and only the Double elements of its
        // range are kept.
        val searchLocation = if (location.name.isEmpty()) null else SearchListingLocation(
            name = location.name,
            radius = location.radius,
            range = location.range.filterIsInstance<Double>()
        )
        // Zero or negative prices become null, and positive prices are truncated: 149.9 becomes
        // 149.
        val minPrice = if (state.minPrice > 0.0) state.minPrice.toInt() else null
        val maxPrice = if (state.maxPrice > 0.0) state.maxPrice.toInt() else null
        val houseTypeFilters = state.houseTypeFilters
        val houseTypeItems = houseTypeFilters.items as Iterable<FilterItem>
        val selectedHouseTypes = houseTypeItems.filter { it.isSelected }.map { it.filter }
        val houseTypes = if (selectedHouseTypes.isEmpty()) null else selectedHouseTypes
        val filterItems = state.filterItems
        val checkedTitles = filterItems.filter { it.isSelected }.map { it.filter }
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
        val months = datesState.customDateOptions
        // A date filter applies in three cases: a stay option and a custom month are both
        // selected, a month count is set, or a date option is selected and both dates are
        // non-zero.
        val hasDateFilter = (datesState.stayOptions.any { it.selected } && months.any { it.isSelected }) || monthCount > 0 || (dateOptions.any { it.selected } && startDate != 0L && endDate != 0L)
        val dateFilter = when {
            hasDateFilter -> {
                // With a month count the dates come from `getMonthYearOptions`. Otherwise they are
                // the selected custom months, each as its name and year joined by a space. Either
                // list becomes null when empty.
                val dates = if (monthCount > 0) getMonthYearOptions(monthCount).ifEmpty { null } else months.filter { it.isSelected }.map {
                    "${it.name} ${it.year}"
                }.ifEmpty { null }
                DateFilter(
                    dates = dates,
                    dateType = if (monthCount > 0) "MONTH" else datesState.stayOptions.filter { it.selected }.map { it.title.uppercase(Locale.getDefault()) }.getOrNull(0),
                    dateRangeAllowance = dateOptions.filter { it.selected }.getOrNull(0)?.value
                )
            }
            else -> null
        }
        // A zero start or end date counts as unset and is passed as null, and other dates go
        // through `AppUtils.formatDate`.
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
            amenities = listingTitles,
            dateFilter = dateFilter
        )
        AppLogger.log("SearchListingInfo: $searchInfo")
        // The unfiltered search is only used when no location, filter or date is set
        val useBasicSearch = location.name.isEmpty() && filterItems.none { it.isSelected } && houseTypeItems.none { it.isSelected } && guests == 0 && bedrooms == 0 && beds == 0 && bathrooms == 0 && state.minPrice == 0.0 && dateOptions.none { it.selected } && months.none { it.isSelected } && state.otherFiltersSelected == false
        val flow = when {
            // Both branches receive the same `searchInfo`, and only the use-case call differs.
            useBasicSearch -> viewModel.searchListingsUseCase!!.searchListings(searchInfo, viewModel.locationInput.value as String?)
            else -> viewModel.searchListingsUseCase!!.searchListingsFiltered(searchInfo, viewModel.locationInput.value as String?)
        }
        collector.emitAll(flow)
    }

    suspend fun searchFromPlace(collector: FlowCollector<PagingData<ListingsResultDto>>, pair: Pair<SearchListingsInfo, ComposeLambda>) {
        // `!!` throws NullPointerException here, before any filtering, if the view model has no
        // use case.
        val useCase = viewModel.searchListingsUseCase!!
        val info = pair.first
        val items = pair.second.items as Iterable<FilterItem>
        val selected = items.filter { it.isSelected }.map { it.filter }
        // This sets `place` on the passed info object itself, so the caller's info keeps the
        // selection. Unlike kind 1, an empty selection stays an empty list, and the filtered
        // search always runs.
        info.place = selected
        val locationInput = viewModel.locationInput.value as String?
        collector.emitAll(useCase.searchListingsFiltered(info, locationInput))
    }
}
