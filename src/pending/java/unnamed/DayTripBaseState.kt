package unnamed

import java.util.ArrayList

import kotlin.ranges.ClosedFloatingPointRange

/**
 * Default state for the day trip search screen: both dates start at 0 and the price range is empty
 * (0..0) until real bounds are set. Guest entries titled "Rooms" are filtered out, so day trips
 * ask only for guests.
 */
data class DayTripBaseState(val filtersList: List<Filter> = FilterComposables.adventureTypes, val recentSearchStates: List<LocationState> = ArrayList(), val trendingLocationStates: List<LocationState> = ArrayList(), val dayTripCategories: List<DayTripCategoriesState> = DayTripCategoryDefaults.categories, val location: LocationSearchInfo = LocationSearchInfo(), val checkInDate: Long = 0L, val checkOutDate: Long = 0L, val guestRoomStates: List<GuestRoomState> = CollectionUtils.toMutableList(GuestRoomDefaults.states.filter { it.title != "Rooms" }), val minPrice: Float = 0f, val maxPrice: Float = 0f, val priceRange: ClosedFloatingPointRange<Float> = 0f..0f)
