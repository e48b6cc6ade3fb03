package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The get event staff use case over its repository.
 */
class GetEventStaffUseCase(val repository: GetEventStaffRepository) {
    /**
     * An event's attendees as its staff sees them, as a request flow: the first commit's collector of
     * the event-staff load (ManageEventsStateUpdater) keeps that load's answer as the state's attendees.
     */
    operator fun invoke(eventId: String): Flow<Any?> = NetworkUtils.collectDeferred(DispatcherProvider.io) {
        repository.apiService.getEventAttendees(eventId).map { it.toEventAttendee() }
    }
}
