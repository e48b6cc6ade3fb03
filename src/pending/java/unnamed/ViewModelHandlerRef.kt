/*
 * Routes one call to a filter handler chosen by [variant], acting on the receiver bound through
 * FunctionReferenceImpl. Variants 0 to 15 cast that receiver to EventsViewModel, and variants 16
 * to 28 and any other value cast it to SearchPackagesViewModel, so a receiver of the other type
 * throws a ClassCastException. Each branch casts p1 to the type its handler expects, then either
 * forwards it to a view model method or assigns a modified copy of the ui state to uiState.value.
 * Every call returns Unit.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.features.traveller.packages.viewmodels.SearchPackagesViewModel
import com.app.tripitacaandroidapplication.network.domain.models.PriceRange
import kotlin.jvm.internal.FunctionReferenceImpl

/** Function references to the filter handlers of [EventsViewModel] and [SearchPackagesViewModel]; [variant] picks the handler. */
public class ViewModelHandlerRef(
  numParameters: Int,
  bindReceiver: Any?,
  functionClass: Class<*>,
  functionName: String,
  functionSignature: String,
  flags: Int,
  public val variant: Int,
) : FunctionReferenceImpl(numParameters, bindReceiver, functionClass, functionName, functionSignature, flags), Function1<Any?, Any> {
    /**
     * At runtime, generic casts such as p1 as Pair<Long?,Long?> check only the erased class, which
     * is why the unchecked warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun invoke(p1: Any?): Any {
    this.variant.also { when(it) {0->(receiver as EventsViewModel).selectTrendingLocation(p1 as TrendingLocationState)
        1->{
            val pricing = p1 as EventPricing
            val uiState = (receiver as EventsViewModel).uiState
            // Single selection: each option equal to pricing becomes selected and every other one
            // deselected. With options A (selected), B and C, and pricing B, the result is A off,
            // B on, C off. If nothing equals pricing, all options end up deselected.
            val updated = uiState.value.pricingOptions.map { option ->
                if (option == pricing) option.copy(isSelected = true) else option.copy(isSelected = false)
            }.toMutableList()
            uiState.value = uiState.value.copy(pricingOptions = updated)
        }
        2->{
            val range = p1 as ClosedFloatingPointRange<Float>
            val uiState = (receiver as EventsViewModel).uiState
            // The slider range maps straight onto the bounds: 20f..80f gives minPrice 20f and
            // maxPrice 80f.
            uiState.value = uiState.value.copy(minPrice = range.start, maxPrice = range.endInclusive)
        }
        3->(receiver as EventsViewModel).selectRecentSearch(p1 as RecentSearchState)
        4->{
            val dateFilter = p1 as EventDateFilter
            val uiState = (receiver as EventsViewModel).uiState
            val updated = uiState.value.dateFilters.map { filter ->
                if (filter == dateFilter) filter.copy(isSelected = true) else filter.copy(isSelected = false)
            }.toMutableList()
            uiState.value = uiState.value.copy(dateFilters = updated)
        }
        5->(receiver as EventsViewModel).updateDateFilter(p1 as Pair<Long?,Long?>)
        6->{
            val text = p1 as String
            val uiState = (receiver as EventsViewModel).uiState
            // Empty or non-numeric text, for example "" or "12a", sets no minimum (0). Variant 7 and
            // the default branch parse the same way.
            uiState.value = uiState.value.copy(minPrice = text.toFloatOrNull() ?: 0f)
        }
        7->{
            val text = p1 as String
            val uiState = (receiver as EventsViewModel).uiState
            uiState.value = uiState.value.copy(maxPrice = text.toFloatOrNull() ?: 0f)
        }
        // This is the same call as variant 5, just as 11, 12, 13 and 14 repeat 0, 3, 9 and 10.
        // Changing one branch of a pair does not change its twin.
        8->(receiver as EventsViewModel).updateDateFilter(p1 as Pair<Long?,Long?>)
        9->(receiver as EventsViewModel).updateCategoryFilters(p1 as List<*>)
        10->(receiver as EventsViewModel).updateTypeFilters(p1 as List<*>)
        11->(receiver as EventsViewModel).selectTrendingLocation(p1 as TrendingLocationState)
        12->(receiver as EventsViewModel).selectRecentSearch(p1 as RecentSearchState)
        13->(receiver as EventsViewModel).updateCategoryFilters(p1 as List<*>)
        14->(receiver as EventsViewModel).updateTypeFilters(p1 as List<*>)
        15->{
            val range = p1 as PriceRange
            val uiState = (receiver as EventsViewModel).uiState
            val value = uiState.value
            val lowest = range.lowestPrice.toFloat()
            val highest = range.highestPrice.toFloat()
            val rangeStart = range.lowestPrice.toFloat()
            val rangeEnd = range.highestPrice.toFloat()
            // Resets the chosen bounds to the full range: lowestPrice 100 and highestPrice 500
            // give minPrice 100f, maxPrice 500f and priceRange 100f..500f. Variant 22 does the
            // same for SearchPackagesViewModel.
            uiState.value = value.copy(minPrice = lowest, maxPrice = highest, priceRange = rangeStart..rangeEnd)
        }
        16->{
            val room = p1 as GuestRoomState?
            val viewModel = receiver as SearchPackagesViewModel
            // A null room leaves the state untouched.
            if (room != null) {
                val uiState = viewModel.uiState
                // Every guest room equal to room gains one, so a count of 2 becomes 3. No upper
                // limit is applied here.
                val updated = uiState.value.guestRooms.map { item ->
                    if (item == room) item.copy(count = item.count + 1) else item
                }.toMutableList()
                uiState.value = uiState.value.copy(guestRooms = updated)
            }
        }
        17->{
            val room = p1 as GuestRoomState?
            val viewModel = receiver as SearchPackagesViewModel
            // The guard reads the passed room's count, so a count of 0 makes no change and a count
            // of 1 goes to 0. This keeps this path from producing negative counts.
            if (room != null && room.count > 0) {
                val uiState = viewModel.uiState
                val updated = uiState.value.guestRooms.map { item ->
                    if (item == room) item.copy(count = item.count - 1) else item
                }.toMutableList()
                uiState.value = uiState.value.copy(guestRooms = updated)
            }
        }
        18->(receiver as SearchPackagesViewModel).updateCategoryFilters(p1 as List<*>)
        19->(receiver as SearchPackagesViewModel).updateTypeFilters(p1 as List<*>)
        20->(receiver as SearchPackagesViewModel).setDateRange(p1 as Pair<Long?,Long?>)
        21->{
            // Same single-selection rule as the pricing options in variant 1.
            val packageItem = p1 as PackageItemModel
            val uiState = (receiver as SearchPackagesViewModel).uiState
            val updated = uiState.value.packageTypes.map { item ->
                if (item == packageItem) item.copy(isSelected = true) else item.copy(isSelected = false)
            }.toMutableList()
            uiState.value = uiState.value.copy(packageTypes = updated)
        }
        22->{
            val range = p1 as PriceRange
            val uiState = (receiver as SearchPackagesViewModel).uiState
            val value = uiState.value
            val lowest = range.lowestPrice.toFloat()
            val highest = range.highestPrice.toFloat()
            val rangeStart = range.lowestPrice.toFloat()
            val rangeEnd = range.highestPrice.toFloat()
            uiState.value = value.copy(minPrice = lowest, maxPrice = highest, priceRange = rangeStart..rangeEnd)
        }
        23->{
            val range = p1 as ClosedFloatingPointRange<Float>
            val uiState = (receiver as SearchPackagesViewModel).uiState
            uiState.value = uiState.value.copy(minPrice = range.start, maxPrice = range.endInclusive)
        }
        // Variants 24, 25 and 28 repeat the calls of 19, 18 and 20.
        24->(receiver as SearchPackagesViewModel).updateTypeFilters(p1 as List<*>)
        25->(receiver as SearchPackagesViewModel).updateCategoryFilters(p1 as List<*>)
        26->(receiver as SearchPackagesViewModel).selectTrendingLocation(p1 as TrendingLocationState)
        27->(receiver as SearchPackagesViewModel).selectRecentSearch(p1 as RecentSearchState)
        28->(receiver as SearchPackagesViewModel).setDateRange(p1 as Pair<Long?,Long?>)
        else->{
            // Any variant outside 0 to 28 ends here and treats p1 as minimum-price text for
            // SearchPackagesViewModel, parsed as in variant 6.
            val text = p1 as String
            val uiState = (receiver as SearchPackagesViewModel).uiState
            uiState.value = uiState.value.copy(minPrice = text.toFloatOrNull() ?: 0f)
        }
         } }
        return Unit
    }

}
