package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.GetDayTripResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The get day trips use case over its repository.
 */
class GetDayTripsUseCase(val repository: SearchDayTripsRepository) {

    /** Loading, then the day trip of the id (`/daytrip/{id}`), or the error's message. */
    operator fun invoke(id: String): Flow<Resource<GetDayTripResponse>> = flow {
        emitRequest { repository.apiService.getDayTripById(id).toGetDayTripResponse() }
    }
}
