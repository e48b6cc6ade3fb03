/*
 * Filter state for experience search, seeded from shared default lists. The recent-search and
 * trending-location lists are mutable lists held by reference, so a copy() of this state shares
 * them with the original.
 */
package unnamed

import kotlin.ranges.ClosedFloatingPointRange

data class ExperienceBaseFilterState(
    val filtersList: List<FilterItemNew> = FilterComposables.wellnessTypes,
    val recentSearchStates: MutableList<RecentSearchState> = mutableListOf(),
    val trendingLocationStates: MutableList<TrendingLocationState> = mutableListOf(),
    val experienceTypes: List<ExperienceTypeItem> = ExperienceTypesData.experienceTypes,
    val location: LocationSearchInfo = LocationSearchInfo(),
    val checkInDate: Long = 0L,
    val checkOutDate: Long = 0L,
    val guestRoomStates: List<GuestRoomState> = GuestRoomDefaults.guestRoomStates.filter {
        /**
         * Drops every default guest entry whose title is exactly "Rooms". The filter runs again
         * each time the state is built without an explicit list.
         */
        it.title != "Rooms"
    }.toList(),
    val minPrice: Float = 0f,
    val maxPrice: Float = 0f,
    val priceRange: ClosedFloatingPointRange<Float> = 0f..0f
)
