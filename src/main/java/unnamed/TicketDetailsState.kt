package unnamed

/**
 * UI state for Ticket Details
 */
data class TicketDetailsState(
    val ticketsDetails: List<TicketDetail>
)
