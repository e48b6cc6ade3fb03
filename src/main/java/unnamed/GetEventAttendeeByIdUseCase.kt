package unnamed

import kotlinx.coroutines.flow.Flow


/**
 * The get event attendee by id use case over its repository.
 */
class GetEventAttendeeByIdUseCase(val repository: GetEventAttendeeByIdRepository) {
    /** One attendee of an event, as a request flow. */
    operator fun invoke(attendeeId: String): Flow<Any?> = NetworkUtils.collectDeferred(DispatcherProvider.io, FetchAttendeeBlock(repository, attendeeId, null))
}
