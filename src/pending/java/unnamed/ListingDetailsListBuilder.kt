/*
 * Fills a lazy list from one of two trip lists chosen by kind. Kind 0 adds one row per host
 * booking, and any other kind adds one row per cancelled trip. Each row is built by
 * TripItemListContent with the matching kind.
 */
package unnamed

class ListingDetailsListBuilder(
    private val state: TripsState,
    private val kind: Int
) : (LazyListScope2) -> Unit {

    override fun invoke(scope: LazyListScope2) {
        when (kind) {
            // If hostBookings is null, no rows are added, but the single item below is still
            // reached.
            0 -> {
                val hostBookings = state.hostBookings
                if (hostBookings != null) {
                    val value = hostBookings.size
                    LazyListScope2.items(
                        scope,
                        value,
                        null,
                        ComposableLambda2(
                            true,
                            2139338924,
                            TripItemListContent(state, 0)
                        ),
                        6
                    )
                }
                // This item is added on every kind-0 call, after the booking rows, even when there
                // are none or the list is null. For example, three bookings give four entries.
                LazyListScope2.item(
                    scope,
                    ComposableLambda2(
                        true,
                        1402793072,
                        EmptyListLambda(state, 1)
                    )
                )
            }
            else -> {
                // If cancelledTrips is null, the list stays empty, and this branch adds no
                // trailing item.
                val cancelledTrips = state.cancelledTrips
                if (cancelledTrips != null) {
                    val value2 = cancelledTrips.size
                    LazyListScope2.items(
                        scope,
                        value2,
                        null,
                        ComposableLambda2(
                            true,
                            -2061028326,
                            TripItemListContent(state, 1)
                        ),
                        6
                    )
                }
            }
        }
    }
}
