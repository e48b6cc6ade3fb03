/*
 * Gathers the order data from the cart, user and form when submit is called and passes it to the
 * stored five-argument callback.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

class EventOrderSubmitAction(
    val function: Function5<TicketsState, String,
            String, String, String?, Unit>,
    val eventCartState: BaseEventCartState,
    val userDetails: UserDetails?,
    val formState: MutableState<ConfirmInfoState>
) {
    fun submit() {
        // A missing event, date, id or user becomes an empty string, while an empty coupon code
        // becomes null.
        function(
            eventCartState.ticketsState,
            eventCartState.ticketsState.event?.date?.startDate ?: "",
            eventCartState.ticketsState.event?._id ?: "",
            userDetails?._id ?: "",
            formState.value.couponCode.takeIf { it.isNotEmpty() }
        )
    }
}
