package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.DayTripResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The search day trips use case over its repository.
 */
class SearchDayTripsUseCase(val repository: SearchDayTripsRepository) {

    /**
     * Loading, then the day trips that match info (for the user when one is given, else the first
     * 50), or the error's message.
     */
    operator fun invoke(info: SearchListingsInfo, user: String?): Flow<Resource<DayTripResponse>> = flow {
        emitRequest {
            val response = if (user == null) repository.apiService.searchDayTrips(info)
            else repository.apiService.searchDayTrips(info, user)
            DayTripResponse(response.count, response.results?.map { it.toGetDayTripResponse() })
        }
    }
}
