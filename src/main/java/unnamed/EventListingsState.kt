package unnamed

/**
 * The listings side of the events search's combined flow (EventsViewModel's first init block):
 * the view model reads nothing from it, so it has no members.
 */
class EventListingsState
