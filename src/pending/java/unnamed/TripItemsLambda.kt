/*
 * Hands each lazy item, with two stored callbacks and the user, to a day trip or event composable,
 * forwarding the composer and a fixed flag value.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.GetDayTripResponse
import com.app.tripitacaandroidapplication.network.domain.models.event.GetEventsResponse

/**
 * Item content for lazy lists: [kind] 0 renders a day trip, any other value renders an event.
 */
internal class TripItemsLambda(
    private val first: (Any?) -> Unit,
    private val second: (Any?) -> Unit,
    private val user: UserDetails,
    private val kind: Int
) : (LazyItemScope, Any, Composer, Int) -> Unit {
    override fun invoke(p1: LazyItemScope, p2: Any, p3: Composer, p4: Int) {
        // The item must be a GetDayTripResponse when kind is 0 and a GetEventsResponse otherwise,
        // or the cast throws ClassCastException.
        if (kind == 0) {
            CheckoutNavigator.showDayTrip(null, first, second, p2 as GetDayTripResponse, user, p3, 36864)
        } else {
            Fonts.showEvent(36864, p3, null, user, p2 as GetEventsResponse, first, second)
        }
    }
}
