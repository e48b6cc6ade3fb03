package unnamed

/**
 * A ticket chosen for an upgrade, with the price to pay for it.
 */
data class UpgradeTicketItem(val price: Double)
