package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The confirm event attendee use case over its repository.
 */
class ConfirmEventAttendeeUseCase(val repository: ConfirmEventAttendeeRepository) {
    /**
     * Confirms an attendee at the event's door for a number of units (sent as the body's
     * "units"), as a request flow.
     */
    operator fun invoke(eventId: String?, attendeeId: String, status: Int): Flow<Any?> =
        NetworkUtils.collectDeferred(DispatcherProvider.io) {
            repository.apiService.confirmEventAttendee(attendeeId, eventId, mapOf("units" to status))
        }
}
