/*
 * Turns a pay-now tap into an event cart submission. Both paths build an AddToCartBodyInfo from
 * the cart id, the event and its organiser id, type "EVENT", the selected tickets, their total
 * count and the session id. Signed-in users add their own id and go through submitAddToCart.
 * Anonymous users get no user id, and the billing form's contact details are wrapped with the body
 * in an AnonymousPayRequest. Both calls are launched in the view model's scope, so invoke returns
 * before the request finishes.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.add_to_cart_response.AddToCartBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.anonymous_pay.AnonymousPayRequest
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.anonymous_pay.User
import com.app.tripitacaandroidapplication.network.domain.models.tickets.Ticket
import kotlinx.coroutines.launch

class PayNowAction(
    private val isAnonymous: Boolean,
    private val cartState: EventState,
    private val userDetails: UserDetails?,
    private val ticketSelections: TicketsState,
    private val cartId: String,
    private val sessionId: String,
    private val viewModel: PayNowViewModel,
    private val billingAddressState: MutableState<ConfirmInfoState>
) : () -> Unit {
    override fun invoke() {
        val viewModel = this.viewModel
        if (!this.isAnonymous) {
            val singleEvent = this.cartState.singleEvent
            // Every ticket state's name is asserted non-null before zero quantities are filtered
            // out. Example: quantities 2, 0 and 3 give two Ticket entries and a total of 5.
            val addToCartBodyInfo = AddToCartBodyInfo(
                this.cartId,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                this.cartState.singleEvent?.user?._id,
                null,
                null,
                "EVENT",
                userDetails?._id,
                null,
                null,
                null,
                null,
                null,
                singleEvent?._id,
                null,
                ticketSelections.statesList.map { ticketModel ->
                    Ticket(ticketModel.ticket?.name!!, null, ticketModel.quantity)
                }.filter { it.units != null && it.units > 0 },
                ticketSelections.statesList.filter { it.quantity > 0 }.sumOf { it.quantity },
                null,
                this.sessionId,
                null
            )
            // submitAddToCart receives userDetails as well as the body.
            viewModel.viewModelScope.launch { submitAddToCart(viewModel, addToCartBodyInfo, userDetails) }
            // Ends the signed-in path so the anonymous request is never built for it.
            return
        }
        val singleEvent2 = this.cartState.singleEvent
        // Same as the signed-in body except the user id slot is null.
        val addToCartBodyInfo2 = AddToCartBodyInfo(
            this.cartId,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            this.cartState.singleEvent?.user?._id,
            null,
            null,
            "EVENT",
            null,
            null,
            null,
            null,
            null,
            null,
            singleEvent2?._id,
            null,
            ticketSelections.statesList.map { ticketModel ->
                Ticket(ticketModel.ticket?.name!!, null, ticketModel.quantity)
            }.filter { it.units != null && it.units > 0 },
            ticketSelections.statesList.filter { it.quantity > 0 }.sumOf { it.quantity },
            null,
            this.sessionId,
            null
        )
        // The billing form is read once, at tap time; edits made after the tap are not sent.
        val confirmInfo = this.billingAddressState.value
        val fullName = confirmInfo.fullName
        // A name with at least two words is split into first and last name
        val firstName = if (fullName.split(" ").size >= 2) fullName.split(" ")[0] else fullName
        // The words after the first become the last name: "Ana Maria Lopez" gives first "Ana",
        // last "Maria Lopez". A single word gives last name null.
        val lastName = if (fullName.split(" ").size >= 2) fullName.split(" ").drop(1).joinToString(" ") else null
        // The unsplit full name is sent alongside the derived first and last names.
        val request = AnonymousPayRequest(
            addToCartBodyInfo2,
            User(confirmInfo.email, fullName, confirmInfo.phone, lastName, firstName)
        )
        // The launched coroutine is tied to the view model's lifetime.
        viewModel.viewModelScope.launch { submitAnonymousPay(viewModel, request) }
    }
}
