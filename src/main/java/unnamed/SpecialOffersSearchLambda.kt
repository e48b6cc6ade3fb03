/*
 * Builds a SearchListingsInfo and emits the offers repository's paged results into the given
 * collector, with kind choosing how the second argument is read. Kind 0 translates a
 * FiltersBaseState into a search, turning unset values such as zero, empty or unselected into
 * nulls. Any other kind takes a ready SearchListingsInfo and overwrites its place list from the
 * selected items of the paired ComposeLambda. Both paths read the reference from referenceState as
 * a String and require offersRepository to be non-null.
 */
package unnamed

import androidx.paging.PagingData
import com.app.tripitacaandroidapplication.common.models.FilterItem
import com.app.tripitacaandroidapplication.features.traveller.specail_offer.viewmodel.GetSpecialOffersViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto
import com.app.tripitacaandroidapplication.network.domain.models.DateFilter
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingLocation
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

/**
 * Listing search used by GetSpecialOffersViewModel; emits the repository's results into the collector.
 *
 * [kind] 0 = builds the search from a FiltersBaseState
 * [kind] 1 = applies the selected places to a Pair<SearchListingsInfo, ComposeLambda> and searches
 */
class SpecialOffersSearchLambda(
    private val model: GetSpecialOffersViewModel,
    private val kind: Int,
) : suspend (FlowCollector<PagingData<SpecialOffersResultDto>>, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(p1: FlowCollector<PagingData<SpecialOffersResultDto>>, p2: Any?) {
        // Every kind other than 0 takes the pair path; because of type erasure the cast there only
        // checks that p2 is a Pair.
        return when (kind) {
            0 -> searchFromFilters(p1, p2 as FiltersBaseState)
            else -> searchFromPair(p1, p2 as Pair<SearchListingsInfo, ComposeLambda>)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun searchFromFilters(collector: FlowCollector<PagingData<SpecialOffersResultDto>>, filters: FiltersBaseState) {
        // A positive explicit guest count wins; otherwise the per-room counts are summed, e.g.
        // rooms of 2 and 1 give 3; a total of zero sends no guest filter.
        val guests = filters.guests.takeIf { it > 0 } ?: filters.guestRoomStates.sumOf { it.count }.takeIf { it > 0 }
        val location = filters.location.run {
            // Location is sent only when it has a name, and range entries that are not Double are
            // dropped.
            if (name.isNotEmpty()) SearchListingLocation(name, radius, range.filterIsInstance<Double>()) else null
        }
        // toInt truncates, so 149.99 becomes 149; zero or negative means no bound on that side.
        val minPrice = filters.minPrice.takeIf { it > 0.0 }?.toInt()
        val maxPrice = filters.maxPrice.takeIf { it > 0.0 }?.toInt()

        // An empty selection becomes null, so no place or amenity filter is sent at all.
        val properties = (filters.houseTypeFilters.items as List<FilterItem>)
            .filter { it.isSelected }
            .map { it.filter }
            .takeIf { it.isNotEmpty() }

        val facilities = filters.filterItems
            .filter { it.isSelected }
            .map { it.filter }
            .takeIf { it.isNotEmpty() }

        val schedule = filters.filterDatesState.let { ft ->
            val start = ft.startDate
            val end = ft.endDate
            // A quick date needs both a stay option and a custom date option selected.
            val hasQuickDate =
                ft.stayOptions.any { it.selected } && ft.customDateOptions.any { it.isSelected }
            // A calendar filter needs a month count, or a selected range allowance with both start
            // and end set.
            val hasCalendar =
                ft.monthCount > 0 || (ft.dateOptions.any { it.selected } && start != 0L && end != 0L)
            if (hasQuickDate || hasCalendar) {
                // A positive month count overrides the other options, giving month-year dates and
                // type "MONTH". Otherwise dates are "name year" strings of the selected custom
                // options, and the type is the first selected stay title in upper case.
                DateFilter(
                    dates = if (ft.monthCount > 0) getMonthYearOptions(ft.monthCount).takeIf { it.isNotEmpty() }
                    else ft.customDateOptions.filter { it.isSelected }.map {
                        buildString { append(it.name); append(' '); append(it.year) }
                    }.takeIf { it.isNotEmpty() },
                    dateType = if (ft.monthCount > 0) "MONTH"
                    else ft.stayOptions.filter { it.selected }.map { it.title.uppercase(Locale.getDefault()) }.getOrNull(0),
                    dateRangeAllowance = ft.dateOptions.filter { it.selected }.getOrNull(0)?.value
                )
            } else null
        }

        // A timestamp of 0 means the date is unset, so it is sent as null rather than formatted.
        val startDate = filters.filterDatesState.startDate.takeIf { it != 0L }?.let { AppUtils.formatShortDate(it) }
        val endDate = filters.filterDatesState.endDate.takeIf { it != 0L }?.let { AppUtils.formatShortDate(it) }

        val filter = SearchListingsInfo(
            startDate = startDate, endDate = endDate, guests = guests, location = location,
            beds = filters.beds.takeIf { it > 0 }, bedrooms = filters.bedrooms.takeIf { it > 0 },
            bathrooms = filters.bathrooms.takeIf { it > 0 }, minPrice = minPrice, maxPrice = maxPrice,
            place = properties, amenities = facilities, dateFilter = schedule
        )

        // The cast throws if referenceState holds null or a value that is not a String.
        val ref = model.referenceState.value as String
        val flow = model.offersRepository!!.searchListings(filter, ref)
        emitAll(collector, flow)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun searchFromPair(
        collector: FlowCollector<PagingData<SpecialOffersResultDto>>,
        pair: Pair<SearchListingsInfo, ComposeLambda>
    ) {
        val filterState = pair.first
        // Unlike kind 0, an empty selection gives an empty place list here, and the pair's
        // SearchListingsInfo is changed in place.
        filterState.place = (pair.second.items as List<FilterItem>)
            .filter { it.isSelected }
            .map { it.filter }

        val ref = model.referenceState.value as String
        val flow = model.offersRepository!!.searchListings(filterState, ref)
        emitAll(collector, flow)
    }
}
