/*
 * Turns an event id into a result flow that loads that event's details on the background
 * dispatcher.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class EventTracker(
    private val repository: GetEventDetailsUseCase
) {
    operator fun invoke(eventId: String): Flow<Any?> = NetworkUtils.asResultFlow(
        DispatcherProvider.background,
        FetchEventLambda(repository, eventId, null)
    )
}
