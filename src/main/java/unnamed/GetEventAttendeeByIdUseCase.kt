package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.event.ScanEventAttendeeResponseDto

/**
 * The get event attendee by id use case over its repository.
 */
class GetEventAttendeeByIdUseCase(val repository: GetEventAttendeeByIdRepository) {
    /** One attendee of an event, as a request flow. */
    operator fun invoke(attendeeId: String): DataFlow<Any?> = NetworkUtils.collectDeferred(DispatcherProvider.io) {
        with(ScanEventAttendeeResponseDto) { repository.apiService.getEventAttendeeById(attendeeId).toDomain() }
    }
}
