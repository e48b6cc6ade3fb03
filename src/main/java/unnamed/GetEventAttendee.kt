package unnamed

/**
 * Loads an attendee correspondent to [attendeeId].
 */
internal data class GetEventAttendee(val attendeeId: String) : EventStaffItem
