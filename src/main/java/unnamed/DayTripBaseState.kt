package unnamed

import java.util.ArrayList

import kotlin.ranges.ClosedFloatingPointRange

/**
 * Default state for the day trip search screen: both dates start at 0 and the price range is empty
 * (0..0) until real bounds are set. Guest entries titled "Rooms" are filtered out, so day trips
 * ask only for guests. The day trip category options are in no file: that list starts empty.
 */
data class DayTripBaseState(val filtersList: List<FilterItemNew> = adventureTypes, val recentSearchStates: List<RecentSearchState> = ArrayList(), val trendingLocationStates: List<TrendingLocationState> = ArrayList(), val dayTripCategories: List<Any> = emptyList(), val location: LocationSearchInfo = LocationSearchInfo(), val checkInDate: Long = 0L, val checkOutDate: Long = 0L, val guestRoomStates: List<GuestRoomState> = GuestRoomDefaults.states.filter { it.title != "Rooms" }.toMutableList(), val minPrice: Float = 0f, val maxPrice: Float = 0f, val priceRange: ClosedFloatingPointRange<Float> = 0f..0f)
