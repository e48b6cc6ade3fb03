/*
 * Renders one row of a lazy list from TripsState by index, taking the row from hostBookings or
 * trips according to the variant.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem
import com.app.tripitacaandroidapplication.network.domain.models.trips.HostBookingsTripItem
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// variant 0 shows host bookings, any other value shows trip items
class TripItemListContent(private val state: TripsState, private val variant: Int): @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        when (variant) {
            0 -> {
                // The index must lie within hostBookings, or the lookup throws.
                val item: HostBookingsTripItem = state.hostBookings[index]
                BookingItemRow(null, item)
            }

            else -> {
                val item: TripItem = state.trips[index]
                // Every trip card is built with isLast set to true and the whole state, whatever
                // its index.
                ItemCard(
                    item = item,
                    style = ItemCardStyle.Standard,
                    state = state,
                    isLast = true,
                    theme = ItemCardTheme.Default,
                    footerStyle = ItemCardStyle.Secondary
                )
            }
        }
    }
}
