package unnamed

/**
 * The tickets chosen for an upgrade, the total to pay for them, and the back end's reply about the
 * tickets that can be upgraded.
 */
data class UpgradeTicketsState(
    val currentTickets: List<UpgradeTicketItem>,
    val totalPriceToPay: Double,
    val upgradableTicketResponse: Any?
)
