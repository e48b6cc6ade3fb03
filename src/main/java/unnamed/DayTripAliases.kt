package unnamed

import com.app.tripitacaandroidapplication.features.traveller.dayTrip.viewmodels.DayTripViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.dayTrip.GetDayTripResponseDto
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.GetDayTripResponse
import com.app.tripitacaandroidapplication.network.domain.models.listings.RecentSearchesResult
import com.app.tripitacaandroidapplication.network.domain.models.trending_locations.TrendingLocation
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn as flowLaunchIn

// The day trip view model's names for classes and members in the build.

/** A day trip of a search page as the screens show it (the DTO's mapper). */
fun GetDayTripResponseDto.asDayTrip(): GetDayTripResponse = toGetDayTripResponse()

/** kotlinx's `launchIn`: collects the flow in the scope. */
fun <T> Flow<T>.launchIn(scope: CoroutineScope): Job = flowLaunchIn(scope)

/** A recent search or a trending location of the list, under the names the day trip search reads them. */
val RecentSearchState.recentSearch: RecentSearchesResult? get() = recentSearchResult
val TrendingLocationState.location: TrendingLocation? get() = trendingLocation

/** The search with every filter empty, as the screens name it (the view model's `DEFAULT_SEARCH_LISTINGS_INFO`). */
val DayTripViewModel.Companion.DEFAULT_SEARCH_INFO: SearchListingsInfo get() = DayTripViewModel.DEFAULT_SEARCH_LISTINGS_INFO
val DayTripViewModel.Companion.emptySearchInfo: SearchListingsInfo get() = DayTripViewModel.DEFAULT_SEARCH_LISTINGS_INFO

/** A place picked on the location screen, as the screens' callbacks name `selectLocation`. */
fun DayTripViewModel.onLocationSelected(address: String, latLng: LatLng) = selectLocation(address, latLng)
