package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.event.GetEventsResponse

/**
 * The get event by id use case over its repository: the event, or the failure of the request.
 */
class GetEventByIdUseCase(val repository: GetEventByIdRepository) {
    suspend operator fun invoke(eventId: String): Result<GetEventsResponse> = runCatching {
        repository.apiService.getEventById(eventId).toGetEventsResponse()
    }
}
