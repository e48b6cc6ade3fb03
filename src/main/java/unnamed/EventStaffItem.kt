package unnamed

/**
 * What the event staff screens send their view model (ManageEventsViewModel.onEvent): the staff
 * form's fields, the attendee filter and lookups, onboarding and its messages.
 */
sealed interface EventStaffItem

/** Confirms an attendee of an event for a number of units. */
data class ConfirmAttendeeEvent(val eventId: String?, val attendeeId: String, val status: Int) : EventStaffItem

/** Onboards the staff member of the form to the event. */
data class EventIdEvent(val eventId: String) : EventStaffItem

/** Opens an event's staff: loads them. */
data class IdNavigationEvent(val id: String) : EventStaffItem

data class OnStaffEmailChange(val email: String) : EventStaffItem

object ClearMessagesEvent : EventStaffItem

object ResetAttendeesEvent : EventStaffItem

object DismissStaffEvent : EventStaffItem

/** The attendee list's filter as chosen. */
data class EventStaffState(val selectedFilter: String = "")
