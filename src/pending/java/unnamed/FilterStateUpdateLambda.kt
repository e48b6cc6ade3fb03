package unnamed

import com.app.tripitacaandroidapplication.features.traveller.packages.viewmodels.SearchPackagesViewModel

/**
 * Lambda yang mengupdate state pencarian paket pada ViewModel berdasarkan filter terbaru.
 *
 * @property model ViewModel pencarian paket.
 * @property homeFilterState Filter terbaru untuk pencarian.
 */
class FilterStateUpdateLambda(
    val model: SearchPackagesViewModel,
    val homeFilterState: HomeFiltersState
) {
    suspend operator fun invoke() {
        // Fields not listed here keep their current values through copy.
        model._searchFiltersState.value = model._searchFiltersState.value.copy(
            recentSearchStates = homeFilterState.recentSearchStates,
            trendingLocationStates = homeFilterState.trendingLocationStates,
            location = LocationSearchInfo(
                range = homeFilterState.location?.range ?: listOf(0.0,0.0),
                name = homeFilterState.location?.name ?: "",
                1
            ),
            checkInDate = homeFilterState.checkInDate ?: 0L,
            checkOutDate = homeFilterState.checkOutDate ?: 0L,
            guestRoomStates = homeFilterState.guestRoomStates
        )
    }

}
