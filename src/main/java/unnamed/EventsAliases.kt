package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.event.EventAttendee
import kotlinx.coroutines.CoroutineScope

// The names that TicketsScreen.kt (the event's tickets, tickets_screen) gives the
// classes and members in the build.

/** The attendees the request loaded (its data). */
val ContactUsUiState.tickets: List<EventAttendee>?
    get() = (data as? List<*>)?.filterIsInstance<EventAttendee>()

/** The request's error, as the tickets screen reads it. */
val ContactUsUiState.errorMessage: String?
    get() = message

/** Loads the event's attendees into `_pendingRequestsFlow`: ActionLambda kind 9, the first commit's reference to it. */
fun EventsViewModel.fetchTickets(eventId: String) {
    ActionLambda(this, 9).invoke(eventId)
}

/** The tickets screen's effect on a picked document: SharePdfLambda, which shares it. */
suspend fun CoroutineScope.handlePickedUri(uriState: MutableState<Uri?>, context: Context) =
    SharePdfLambda(uriState, context).invoke(this)
