package unnamed

/**
 * What the events screen sends its view model (EventsViewModel.handleEvent): the wish list toggle,
 * a new search, the dates sheet, the guest and baby counters, an event's status, a ticket and the
 * stays near an event.
 */
interface SelectableItem
