package unnamed

/*
 * Names that the first commit's event-ticket pieces use for what the build holds under other
 * spellings: the attendees generated from the tickets bought, the order's ticket lines and their
 * price.
 */

/** One attendee's ticket (TicketDetail), as GenerateTicketsSuspendLambda builds them. */
typealias AttendeeItem = TicketDetail

/** One ticket line of an event's order (LazyItemData), as GenerateTicketsSuspendLambda reads TicketsState.statesList. */
typealias TicketGroupState = LazyItemData

/** A ticket line's price: its subTotal, the quantity times the ticket's price. */
val LazyItemData.price: Double get() = subTotal

/**
 * The attendees' tickets (ticketsDetails) under the name GenerateTicketsSuspendLambda writes them
 * (`copy(attendeesList = …)`).
 */
fun TicketDetailsState.copy(attendeesList: List<TicketDetail>): TicketDetailsState = copy(ticketsDetails = attendeesList)
