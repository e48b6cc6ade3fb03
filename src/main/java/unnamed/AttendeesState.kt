package unnamed

/**
 * The attendees screen's state; it carries nothing yet beyond its identity.
 */
class AttendeesState
