package unnamed

/**
 * An event's cart as the events cart view model keeps it; the view model replaces it whole.
 */
class EventCartState
