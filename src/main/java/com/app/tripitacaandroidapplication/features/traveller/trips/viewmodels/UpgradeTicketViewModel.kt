/*
 * Holds the state flows for upgrading tickets and starts the upgrade request. The three empty
 * starting states come from InitialStateFlows.createEmptyState. ticketsState bundles the chosen
 * tickets with their summed total. submitUpgrade hands the request to UpgradeTicketSubmitCoroutine
 * in viewModelScope, together with this view model.
 */
package com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.tripitacaandroidapplication.network.domain.models.upgrade_ticket_transaction.request.UpgradeTicketTransactionRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.InitialStateFlows
import unnamed.CreateMpesaStkPushUseCase
import unnamed.GetUpgradableTicketUseCase
import unnamed.ListState
import kotlinx.coroutines.flow.asStateFlow
import unnamed.TicketRepository
import unnamed.UpgradeTicketState
import unnamed.UpgradeTicketSubmitCoroutine
import unnamed.UpgradeTicketsState

class UpgradeTicketViewModel(
    val getUpgradableTicketUseCase: GetUpgradableTicketUseCase,
    val upgradeTicketTransactionUseCase: TicketRepository,
    createMpesaStkPushUseCase: CreateMpesaStkPushUseCase
) : ViewModel() {

    val upgradeState = InitialStateFlows.createEmptyState()
    val upgradeStateFlow = upgradeState.asStateFlow()

    val paymentState = InitialStateFlows.createEmptyState()
    val paymentStateFlow = paymentState.asStateFlow()

    /**
     * The total is the sum of each ticket's total. With the empty starting list it is 0, and the
     * upgradable ticket response starts null.
     */
    val ticketsState = MutableStateFlow(
        ArrayList<UpgradeTicketState>().let { currentTickets ->
            UpgradeTicketsState(
                tickets = currentTickets,
                total = currentTickets.sumOf { it.total },
                upgradableTicketResponse = null
            )
        }
    )
    val ticketsStateFlow = ticketsState.asStateFlow()

    /**
     * Only the read-only view of this state is kept, so it holds its empty starting value unless
     * the state is set elsewhere.
     */
    val priceStateFlow = InitialStateFlows.createEmptyState().asStateFlow()

    val upgradeInfoState = MutableStateFlow(ListState())
    val upgradeInfoStateFlow = upgradeInfoState.asStateFlow()

    fun submitUpgrade(
        request: UpgradeTicketTransactionRequest?
    ) {
        // A null request is passed on to the coroutine as it is.
        viewModelScope.launch(block = UpgradeTicketSubmitCoroutine(this, request))
    }
}
