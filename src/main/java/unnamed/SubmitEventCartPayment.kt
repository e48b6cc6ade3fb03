/*
 * Builds one installment-price request from an event-and-stays cart and hands each result to the
 * view model. Ticket states become Ticket entries, and each stay becomes its own BOOKING cart
 * entry with short-formatted dates. The EVENT entry is included only when at least one ticket has
 * a positive quantity. The payer comes from the signed-in user's details, or from the confirm form
 * when userDetails is null.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.ConfirmPayViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.add_to_cart_response.AddToCartBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.anonymous_pay.CalculateEventInstallmentPrice
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.anonymous_pay.User
import com.app.tripitacaandroidapplication.network.domain.models.tickets.Ticket
import kotlinx.coroutines.flow.collectLatest

suspend fun SubmitEventCartPayment(
    confirmInfo: ConfirmInfoState,
    state: BaseEventCartState,
    userDetails: UserDetails?,
    forWhom: String,
    model: ConfirmPayViewModel
) {
    // Splitting on single spaces means "Ann Lee Ray" gives first "Ann" and last "Lee Ray".
    val nameSplit = confirmInfo.fullName.split(" ")
    // Entries whose units are null or not above zero are dropped, so a cart with all quantities at
    // zero gives an empty list.
    val selectedEventTickets = state.ticketsState.statesList.map {
        Ticket(
            it.ticket?.name!!, null, it.quantity
        )
    }.filter { it.units != null && it.units > 0 }
    // The tickets field totals only positive quantities, so quantities 2, 0 and 3 give 5.
    val cartBodyInfo = AddToCartBodyInfo(
        selectedEventTickets = if (selectedEventTickets.isEmpty()) null else selectedEventTickets,
        eventId = state.ticketsState.event?._id,
        userId = userDetails?._id,
        tickets = state.ticketsState.statesList.filter { it.quantity > 0 }.sumOf { it.quantity },
        productId = state.ticketsState.event?.user?._id,
        description = if (confirmInfo.note.isEmpty()) null else confirmInfo.note,
        product = "EVENT", isPayNow = true, shouldSuggestDate = true,
        forWhom = forWhom
    )

    val listingsCartBodyInfo = state.staysState.map {
        AddToCartBodyInfo(
            checkIn = AppUtils.formatShortDate(it.checkInDate),
            checkout = AppUtils.formatShortDate(it.checkOutDate),
            listingId = it.listingsResult?._id, productId = it.listingsResult?.user?._id,
            adults = it.adults, children = it.children,
            product = "BOOKING", isPayNow = true, userId = userDetails?._id
        )
    }
    val allCartsBodyInfo = mutableListOf<AddToCartBodyInfo>()
    // With no chosen tickets the event entry is skipped, so a stays-only cart sends only BOOKING
    // entries.
    if (selectedEventTickets.isNotEmpty()) {
        allCartsBodyInfo.add(cartBodyInfo)
    }
    allCartsBodyInfo.addAll(listingsCartBodyInfo)
    // For a guest, a one-word name leaves lastName null. For a signed-in user, a missing email or
    // phone falls back to an empty string and name stays null.
    val endpoint = if (userDetails == null) User(
        email = confirmInfo.email, name = confirmInfo.fullName,
        phoneNumber = confirmInfo.phone,

        firstName = nameSplit[0],
        lastName = if (nameSplit.size > 1) nameSplit.drop(1).joinToString(" ") else null
    )
    else User(
        email = userDetails.email ?: "",
        name = null,
        phoneNumber = userDetails.phoneNumber ?: "",
        firstName = userDetails.firstName,
        lastName = userDetails.lastName
    )

    // collectLatest suspends until the flow completes, so this function returns only after every
    // emitted result has been handled.
    model.calculateInstallmentPriceUseCase(
        CalculateEventInstallmentPrice(
            purchasedTrips = allCartsBodyInfo,
            additionalInfoPayload = endpoint
        )
    ).collectLatest { result ->
        model.onInstallmentPriceResult(result)
    }


}
