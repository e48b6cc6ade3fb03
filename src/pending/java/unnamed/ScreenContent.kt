/*
 * Renders one of six composable screens or handles a ticket-quantity change, chosen by variant.
 * For variants 0 to 5, target holds the NavController used to build navigation callbacks, payload
 * holds the view model or ReviewActions that feed the screen, and second is the Composer. The last
 * variant instead treats target as an UpgradeTicketViewModel and payload as a transaction id,
 * recomputes ticket totals in the model's state and sends an upgrade transaction request. Every
 * call returns Unit.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.auth.login.viewmodels.LoginViewModel
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.GetExperiencesViewModel
import com.app.tripitacaandroidapplication.features.traveller.fake.FakeViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.OffersViewModel
import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.UpgradeTicketViewModel
import com.app.tripitacaandroidapplication.network.domain.models.upgrade_ticket_transaction.request.Upgrade
import com.app.tripitacaandroidapplication.network.domain.models.upgrade_ticket_transaction.request.UpgradeTicketTransactionRequest

import kotlin.jvm.functions.Function3
import androidx.navigation.NavController

class ScreenContent(
    @JvmField val variant: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Takes payload first and variant last and forwards them in primary-constructor order; target
     * must be a NavController here.
     */
    constructor(payload: Any?, target: NavController, variant: Int) : this(variant, target, payload)

    /**
     * Variants 0 to 5 use only second, as the Composer, and ignore first and third; the last
     * branch uses all three arguments.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (this.variant) {
            0 -> {
                val composer = second as Composer
                val navController = this.target as NavController
                // Each NavigateAction pairs the controller with a numeric code; this screen also
                // gets a ViewModelNavigateAction built with code 17 over the fake model.
                val navigate27 = NavigateAction(navController, 27)
                val model = this.payload as FakeViewModel
                FakeScreen(navigate27, null, ViewModelNavigateAction(17, model, navController), composer, 0)
            }
            1 -> {
                val composer = second as Composer
                val navController = this.target as NavController
                val navigate14 = NavigateAction(navController, 14)
                val navigate19 = NavigateAction(navController, 19)
                val navigate20 = NavigateAction(navController, 20)
                val navigate21 = NavigateAction(navController, 21)
                val navigate22 = NavigateAction(navController, 22)
                val navigate23 = NavigateAction(navController, 23)
                val navigate24 = NavigateAction(navController, 24)
                val navigate25 = NavigateAction(navController, 25)
                val navigate5 = NavigateAction(navController, 5)
                val navigate6 = NavigateAction(navController, 6)
                val composerImpl = composer as Composer
                // startGroup and endGroup bracket the remember logic and must stay paired, or the
                // composer's group structure is left unbalanced.
                composerImpl.startGroup(-182687154)
                val actions = this.payload as ReviewActions
                val changed = composerImpl.changed(actions)
                var remembered = composerImpl.rememberedValue()
                // Reuse the remembered callback unless the actions changed
                if (changed || remembered === Composer.empty) {
                    // Composer.empty marks a slot that was never filled, so the first composition
                    // always builds an ActionsCallback with code 6.
                    remembered = ActionsCallback(actions, 6)
                    composerImpl.updateRememberedValue(remembered)
                }
                val callback = remembered as () -> Unit
                composerImpl.endGroup(false)
                // Nulls fill the optional parameters, and the trailing integers are passed to
                // ProfileScreen unchanged.
                ProfileScreen(
                    null, navigate14, navigate19, navigate20, navigate21, navigate22, navigate23, navigate24,
                    navigate25, navigate5, navigate6, callback, NavigateAction(navController, 7),
                    NavigateAction(navController, 8), NavigateAction(navController, 9),
                    NavigateAction(navController, 10), NavigateAction(navController, 11),
                    NavigateAction(navController, 12), NavigateAction(navController, 13),
                    NavigateAction(navController, 15), NavigateAction(navController, 16),
                    NavigateAction(navController, 17), NavigateAction(navController, 18), null, null,
                    null, null, null, null, null, composerImpl, 100663296, 0, 0, 0,
                )
            }
            2 -> {
                val composer = second as Composer
                // Listings are read from the current value of the state returned by collectState
                // for the model's uiState.
                val listingsState = collectState((this.payload as GetListingsViewModel).uiState, composer, 8)
                val navController = this.target as NavController
                ListingsScreen(ListingsNavigateAction(navController, 29), listingsState.value.listings, null, composer, 64)
            }
            3 -> {
                val composer = second as Composer
                // Unlike variants 2 and 5, this branch reads experiencesState from the model
                // directly, without collectState.
                val experiencesState = (this.payload as GetExperiencesViewModel).experiencesState
                val navController = this.target as NavController
                ExperiencesScreen(
                    null, ContentNavigateAction(navController, 11), null, experiencesState.value.experiences,
                    null, null, null, composer, 0,
                )
            }
            4 -> {
                val composer = second as Composer
                val model = this.payload as LoginViewModel
                val loginState = model.loginState
                // A bound reference, so events raised by LoginScreen reach this model's onEvent.
                val onEvent = model::onEvent
                val value = loginState.value
                val navController = this.target as NavController
                LoginScreen(
                    null, ContentNavigateAction(navController, 12), ContentNavigateAction(navController, 13),
                    onEvent, value, composer, 32768,
                )
            }
            5 -> {
                val composer = second as Composer
                val offersState = collectState((this.payload as OffersViewModel).offersFlow, composer, 8)
                val navController = this.target as NavController
                OffersScreen(
                    null, OffersNavigateAction(navController, 23), offersState.value.offers, null,
                    OffersRouteAction(navController, 20), composer, 512,
                )
            }
            else -> {
                // First is an extra price added to the grand total, second the new unit count as
                // text and third the row holding the changed ticket.
                val extraPrice = (first as Number).toDouble()
                val value = second as String
                val ticketState = third as LazyItemData
                val model = this.target as UpgradeTicketViewModel
                // Starts as the payload id, which may be null, and is cleared below when no ticket
                // has units.
                var transactionId = this.payload as String?
                val ticketsState = model.ticketsState
                // With no tickets in the state, the call does nothing at all.
                if (!ticketsState.value.tickets.isEmpty()) {
                    val ticket = ticketState.ticket
                    // The ticket must be present in the list; otherwise index is -1 and the access
                    // below throws.
                    val index = ticketsState.value.tickets.indexOfFirst { it.ticket == ticket }
                    // The entry inside the current state value is mutated in place; text that is
                    // not an integer makes toInt throw NumberFormatException.
                    ticketsState.value.tickets[index].units = value.toInt()
                    val updated = ticketsState.value.tickets[index]
                    var sum = 0.0
                    val price = ticket?.price?.amount ?: 0.0
                    // The row total is the price times units, with a missing price counting as 0;
                    // price 25.0 and 3 units give 75.0.
                    updated.total = price * ticketsState.value.tickets[index].units
                    for (item in ticketsState.value.tickets) {
                        sum += item.total
                    }
                    // Sums every entry's total plus extraPrice; rows of 75.0 and 40.0 with an
                    // extra price of 10.0 give 125.0.
                    val total = sum + extraPrice
                    // Retries compareAndSet until it swaps in a copy carrying the new total, so a
                    // concurrent change between the read and the write leads to another attempt
                    // instead of being overwritten.
                    while (true) {
                        val current = ticketsState.value
                        if (ticketsState.compareAndSet(current, current.copy(ticketsState.value.tickets, total))) {
                            break
                        }
                    }
                    val upgrades = ticketsState.value.tickets
                        .filter { it.units > 0 }
                        .map { Upgrade(it.ticket?.name ?: "", it.units) }
                    // When no ticket has a positive unit count, the request goes out without a
                    // transaction id.
                    if (!upgrades.any { it.units > 0 }) {
                        transactionId = null
                    }
                    // Builds name-and-units pairs only for tickets with positive units; a ticket
                    // without a name gets an empty name.
                    val selectedUpgrades = ticketsState.value.tickets
                        .filter { it.units > 0 }
                        .map { Upgrade(it.ticket?.name ?: "", it.units) }
                        .filter { it.units > 0 }
                    // An empty selection is sent as null rather than an empty list, together with
                    // the possibly cleared id.
                    model.createUpgradeTransaction(
                        UpgradeTicketTransactionRequest(transactionId, selectedUpgrades.ifEmpty { null })
                    )
                }
            }
        }
        return Unit
    }
}
