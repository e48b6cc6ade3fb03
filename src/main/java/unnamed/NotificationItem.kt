package unnamed

/**
 * A tab of the notifications screen: its id, its title, the notification type it lists (the key
 * the back end filters by, ALL for every type) and whether it is the selected one.
 */
data class NotificationItem(
    val id: Int,
    val title: String,
    val key: String,
    val selected: Boolean = false
)

/** The notifications screen's tabs as it opens: every notification (selected), then one tab a type. */
object NotificationTabDefaults {
    val defaultTabs: List<NotificationItem> = listOf(
        NotificationItem(0, "All", "ALL", true),
        NotificationItem(1, "Trips", "TRIP"),
        NotificationItem(2, "Bookings", "BOOKING"),
        NotificationItem(3, "Offers", "OFFER"),
        NotificationItem(4, "Payments", "PAYMENT"),
        NotificationItem(5, "Messages", "MESSAGE")
    )
}
