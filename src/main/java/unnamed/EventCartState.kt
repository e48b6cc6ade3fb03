package unnamed

/**
 * An event's cart as the events cart view model keeps it (its tickets, the stays booked beside it and their totals); the
 * view model replaces it whole.
 */
typealias EventCartState = BaseEventCartState
