/*
 * Holds one immutable snapshot of host-side event data: loading flags and messages, the full and
 * searched event lists with the search query, the selected event and its id, staff and attendee
 * lists with their filter settings, the scanned attendee, and staff contact fields.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.event.EventAttendee
import com.app.tripitacaandroidapplication.network.domain.models.event.EventStaff
import com.app.tripitacaandroidapplication.network.domain.models.event.GetEventsResponse
import com.app.tripitacaandroidapplication.network.domain.models.event.ScanEventAttendeeResponse

/**
 * As a data class with no default values, every field must be given at construction, and a change
 * means building a new instance, for example with copy.
 */
data class HostEventState(
    val isLoading: Boolean,
    val successMsg: String?,
    val errorMsg: String?,
    val eventAttendeeLoading: Boolean,
    val events: List<GetEventsResponse>,
    val searchedEvents: List<GetEventsResponse>,
    val searchQuery: String,
    val singleEvent: GetEventsResponse?,
    val eventId: String,
    val attendeesFilter: String,
    val eventStaff: List<EventStaff>,
    val singleEventStaff: EventStaff?,
    val attendees: List<EventAttendee>,
    val filteredAttendees: List<GetEventsResponse>,
    val filterAttendeeOptions: List<String>,
    val singleAttendee: ScanEventAttendeeResponse?,
    val assignedEvents: List<GetEventsResponse>,
    val staffName: String,
    val staffEmail: String,
    val staffPhone: String,
    val eventsOfAStaff :List<EventStaff>
)
