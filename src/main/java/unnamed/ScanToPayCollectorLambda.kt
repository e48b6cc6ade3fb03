/*
 * Folds each loaded resource into the view model's UI state: success clears loading and stores the
 * response, loading sets the flag, and error clears loading, records the message and empties the
 * bookable dates. A successful response that carries a date also starts a follow-up load in the
 * view model scope.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.scan_to_pay.ScanToPayViewModel
import com.app.tripitacaandroidapplication.network.domain.models.event.EventTicket
import com.app.tripitacaandroidapplication.network.domain.models.event.GetEventsResponse
import java.util.ArrayList
import java.util.Locale

internal class ScanToPayCollectorLambda(private val model: ScanToPayViewModel) {

    suspend fun emit(event: Resource<*>) {
        val c = model.mutableUiState
        // Each pass rebuilds the new state from the value read at its start; if another writer
        // changed the state in between, compareAndSet fails and the pass repeats, so no concurrent
        // update is overwritten.
        do {
            val expect = c.value
            val hc1 = expect
            val hc: ScanUiState = when (event) {
                is Resource.Success -> {
                    val a = event.data as GetEventsResponse?
                    val tickets = a?.tickets
                    // Null tickets and tickets without a status are dropped, and the rest are kept
                    // when StringMatcher accepts them against the lowercased text with true; a
                    // missing response or ticket list gives null.
                    val filteredValidTickets: List<EventTicket?>? =
                        if (a == null || tickets == null) {
                            null
                        } else {
                            tickets.asSequence()
                                .filter { ticket ->
                                    val status = ticket?.ticketStatus
                                    status?.StringMatcher(
                                        "LIVE".lowercase(Locale.ROOT),
                                        true
                                    ) ?: false
                                }
                                .toCollection(ArrayList())
                        }

                    // Null when nothing passed the filter, otherwise the first kept ticket in list
                    // order.
                    val selectedTicket = filteredValidTickets
                        ?.takeIf { it.isNotEmpty() }
                        ?.first()

                    val eveRes = event.data
                    val date = eveRes?.date

                    if (date != null) {
                        CoroutineLauncher.launch(
                            model.viewModelScope,
                            null,
                            null,
                            ScanToPayEventLoadLambda(model, date, null),
                            3
                        )
                    }

                    hc1.copy(isLoading = false, response = eveRes)
                }

                is Resource.Loading -> {
                    hc1.copy(isLoading = true)
                }

                is Resource.Error -> {
                    hc1.copy(
                        isLoading = false,
                        errorMessage = event.message,
                        eventBookableDates = emptyList()
                    )
                }

                else -> {
                    // Any Resource that is none of the three cases throws rather than leaving the
                    // state as it was.
                    throw NoWhenBranchMatchedException()
                }
            }
        } while (!c.compareAndSet(expect, hc))
    }
}
