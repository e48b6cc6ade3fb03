/*
 * Handles a tap that adds one unit of a ticket type (kind 0) or removes one (any other kind),
 * updates the shared ticket state, and submits the resulting upgrade selection through the view
 * model. Each call finds the ticket matching the given state, changes its units and total in
 * place, recomputes the overall total and pushes it with update. It then builds an upgrade request
 * from every ticket that still has units.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.UpgradeTicketViewModel
import com.app.tripitacaandroidapplication.network.domain.models.upgrade_ticket_transaction.request.Upgrade
import com.app.tripitacaandroidapplication.network.domain.models.upgrade_ticket_transaction.request.UpgradeTicketTransactionRequest
import kotlinx.coroutines.flow.update

class UpgradeTicketLambda(
    private val model: UpgradeTicketViewModel,
    private val transactionNumber:String,
    private val kind: Int
) : (Double, UpgradeTicketState) -> Unit {
    override fun invoke(double: Double, ticketState: UpgradeTicketState) {
        when (kind) {
            0 -> {

                val state = model.ticketsState
                // With no tickets, nothing is changed or submitted.
                if (state.value.tickets.isEmpty()) return
                val newIndex = state.value.tickets.indexOfFirst { it.ticket == ticketState.ticket }
                // The ticket's total becomes price times units, and a missing price counts as 0.0.
                // For a price of 500 and units going from 2 to 3, the total is 1500.
                state.value.tickets[newIndex].units++
                state.value.tickets[newIndex].total =
                    (ticketState.ticket?.price?.amount ?: 0.0) * state.value.tickets[newIndex].units
                // The passed double is added on top of all ticket totals: totals of 1500 and 1000
                // with 200 passed give 2700.
                val newTotal = state.value.tickets.sumOf { it.total } + double
                state.update { it.copy(tickets = state.value.tickets, total = newTotal) }

                val selectedTickets = state.value.tickets.filter { it.units > 0 }
                val mainList =
                    selectedTickets.map { Upgrade(it.ticket?.name ?: "", it.units) }

                // eventAttendeeId is transactionNumber only when some ticket has units, and the
                // upgrade list becomes null rather than empty when none do.
                model.submitUpgrade(
                    UpgradeTicketTransactionRequest(
                        eventAttendeeId = if (mainList.any { it.units > 0 }) transactionNumber else null,
                        upgrade = state.value.tickets.filter { it.units > 0 }.map {
                            Upgrade(
                                it.ticket?.name ?: "",
                                it.units
                            )

                        }.filter { it.units > 0 }.ifEmpty { null })
                )
            }

            else -> {
                val state = model.ticketsState
                if (state.value.tickets.isEmpty()) return
                val newIndex = state.value.tickets.indexOfFirst { it.ticket == ticketState.ticket }
                // Units never go below zero; at zero the total is still recomputed and the request
                // is still resubmitted.
                if (state.value.tickets[newIndex].units > 0) state.value.tickets[newIndex].units--
                state.value.tickets[newIndex].total =
                    (ticketState.ticket?.price?.amount ?: 0.0) * state.value.tickets[newIndex].units
                val newTotal =
                    state.value.tickets.sumOf { it.total } + double
                state.update { it.copy(tickets = state.value.tickets, total = newTotal) }
                val selectedTickets = state.value.tickets.filter { it.units > 0 }
                val selectedUpgrades =
                    selectedTickets.map { Upgrade(it.ticket?.name ?: "", it.units) }
                val number = if (selectedUpgrades.any { it.units > 0 }) transactionNumber else null
                val mainList =
                    state.value.tickets.map { Upgrade(it.ticket?.name ?: "", it.units) }

                model.submitUpgrade(
                    UpgradeTicketTransactionRequest(
                        eventAttendeeId = number,
                        upgrade =  mainList
                            .filter { it.units > 0 }.ifEmpty { null })
                )
            }
        }

    }
}
