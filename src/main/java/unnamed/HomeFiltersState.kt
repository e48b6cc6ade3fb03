/*
 * Immutable snapshot of the home search filters; a default instance has tab 0, no location or
 * dates, the default guest pickers and empty suggestion lists.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.SearchListingLocation

data class HomeFiltersState(
    val tabIndex: Int = 0,
    val location: SearchListingLocation? = null,
    val checkInDate: Long? = null,
    val checkOutDate: Long? = null,
    val guestRoomStates: List<GuestRoomState> =
        CollectionHelpers.toList(GuestRoomDefaults.states.filter { it.title != "Rooms" }),
    val recentSearchStates: List<SearchListingLocation> = ArrayList(),
    val trendingLocationStates: List<SearchListingLocation> = ArrayList(),
)
