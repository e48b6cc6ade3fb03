package unnamed

/**
 * One attendee's ticket on the attendees screen (nothing reads its parts yet).
 */
class TicketDetail
