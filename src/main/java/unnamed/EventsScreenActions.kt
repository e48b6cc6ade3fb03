/*
 * Stores an events screen's chosen data in EventsViewModel and then navigates. The two-argument
 * function invoke saves the response and the bookable dates. It then opens either the scan-to-pay
 * details route or the pay-now route, depending on kind. The TicketsState overload sets the
 * tickets and location flows, then opens attendee_details.
 */
package unnamed

import androidx.navigation.NavController
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.event.GetEventsResponse
import kotlinx.coroutines.flow.update

class EventsScreenActions(private val viewModel: EventsViewModel,
                          private val navigator: NavController,
                          private val kind: Int): (GetEventsResponse, List<String>)->Unit {
    override fun invoke(response:GetEventsResponse, bookableDates:List<String>){
        // Only kinds 0 and 1 match; any other kind stores nothing and does not navigate.
        when(kind){
            0 -> {
                viewModel.setEventResponse(response)
                viewModel.setBookableDates(bookableDates)
                navigator.navigate("scan_to_pay_details_screen")
            }
            1 -> {
                viewModel.setEventResponse(response)
                viewModel.setBookableDates(bookableDates)
                // Goes to the same data as kind 0 but opens the pay-now screen (its own options,
                // NavOptionsBuilder.payNow, are in no file: navigate's defaults).
                navigator.navigate("Events_pay_now_screen")
            }
        }
    }
    operator fun invoke(state: TicketsState, location:String){
        viewModel._ticketsState.update { state }
        viewModel._selectedLocationFlow.update { location }
        navigator.navigate("attendee_details")
    }
}
