/*
 * Holds the whole input state of a search-filter screen as one immutable value. It groups recent
 * and trending search entries, dates, guest and room rows, location, numeric counts, a price band
 * and two boolean flags. Changes are made with copy, which keeps every field that is not named.
 */
package unnamed

import com.app.tripitacaandroidapplication.common.models.FilterItem
import com.app.tripitacaandroidapplication.common.models.essentialFilters

/**
 * Every field has a default, so FiltersBaseState() is a valid empty state: counts and prices start
 * at zero, the price range is 0f..0f, and the filter items start as essentialFilters.
 */
data class FiltersBaseState(
    val recentSearchStates: List<RecentSearchState> = ArrayList(),
    val trendingLocationStates: List<TrendingLocationState> = ArrayList(),
    val filterDatesState: FilterDatesState = FilterDatesState(),
    val guestRoomStates: List<GuestRoomState> = GuestRoomDefaults.states,
    val location: LocationSearchInfo = LocationSearchInfo(),
    val houseTypeFilters: ComposeLambda = ComposeLambda(),
    val guests: Int = 0,
    val bedrooms: Int = 0,
    val beds: Int = 0,
    val bathrooms: Int = 0,
    val minPrice: Double = 0.0,
    val maxPrice: Double = 0.0,
    val filterItems: List<FilterItem> = essentialFilters,
    val priceRange: ClosedFloatingPointRange<Float> = FloatRange(0.0f, 0.0f),
    val shouldSearch: Boolean = false,
    val otherFiltersSelected: Boolean = false
)
