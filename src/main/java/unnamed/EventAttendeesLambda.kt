/*
 * A suspend function object that loads the attendees of one fixed event through the repository's
 * API service and converts each to its domain form.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.event.EventAttendeeDto

class EventAttendeesLambda(
    @JvmField val repository: SearchEventsRepository,
    @JvmField val eventId: String
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val attendees: Iterable<EventAttendeeDto> = repository.apiService.getAttendeesForEvent(eventId)
        // The result is a List in response order, and an empty response gives an empty list.
        return attendees.map { it.toEventAttendee() }
    }
}
