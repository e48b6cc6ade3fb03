package unnamed

/**
 * The tickets an attendee's ticket can be upgraded to (each with the units chosen and their total),
 * the total to pay for them, and the back end's reply about the tickets that can be upgraded.
 */
data class UpgradeTicketsState(
    val tickets: List<UpgradeTicketState>,
    val total: Double,
    val upgradableTicketResponse: Any?
)
