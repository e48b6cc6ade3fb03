/*
 * Search-screen state for events, with a default for every field so it can be built with no
 * arguments.
 */
package unnamed

import kotlin.ranges.ClosedFloatingPointRange

/**
 * By default the recent and trending lists are empty, the dates and prices are zero, and the price
 * range is 0..0. The filters, pricing and dates come from shared defaults.
 */
data class EventBaseState(
    val filtersList: List<FilterState> = ComposablePlaceholders.data,
    val recentSearchStates: List<SearchHistoryState.RecentSearchState> = arrayListOf(),
    val trendingLocationStates: List<SearchHistoryState.TrendingLocationState> = arrayListOf(),
    val checkInDate: Long = 0,
    val checkOutDate: Long = 0,
    val minPrice: Float = 0f,
    val maxPrice: Float = 0f,
    val priceRange: ClosedFloatingPointRange<Float> = 0f..0.0f,
    val location: LocationSearchInfo = LocationSearchInfo(),
    val pricing: List<Price> = EventStateDefaults.pricing,
    val eventDates: List<EventDate> = EventStateDefaults.eventDates
)
