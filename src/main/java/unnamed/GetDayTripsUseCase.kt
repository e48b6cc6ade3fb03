package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.GetDayTripResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import java.io.IOException

/**
 * The get day trips use case over its repository.
 */
class GetDayTripsUseCase(val repository: SearchDayTripsRepository) {

    /** Loading, then the day trip of the id (`/daytrip/{id}`), or the error's message. */
    operator fun invoke(id: String): Flow<Resource<GetDayTripResponse>> = flow {
        emit(Resource.Loading())
        try {
            emit(Resource.Success(repository.apiService.getDayTripById(id).toGetDayTripResponse()))
        } catch (e: IOException) {
            emit(Resource.Error(e.message))
        } catch (e: HttpException) {
            emit(Resource.Error(e.message))
        }
    }
}
