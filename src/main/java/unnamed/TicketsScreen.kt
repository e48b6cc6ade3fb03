/*
 * Builds the tickets screen for one event, plus an attendee card. EventTicketsScreen collects the
 * view model's UI state, fetches tickets when the event id changes, and hands that state to
 * TicketsContent. TicketsContent picks what to draw from the loading flag, the ticket list and the
 * error message, and its retry actions call the same fetch for the current event id. AttendeeItem
 * wraps AttendeeItemContent in a card.
 */
package unnamed

import android.content.Context
import android.net.Uri

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.app.tripitacaandroidapplication.R
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.event.EventAttendee

import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavController

/**
 * Fixed list of three Person values; the second has two phone numbers, the others one each.
 */
val sampleAttendees = listOf(
    Person("James", listOf("123-456-7890")),
    Person("John", listOf("987-654-3210", "111-222-3333")),
    Person("Charlie", listOf("555-555-5555"))
)

/**
 * Content of the Tickets tab: header, ticket list, loading indicator and error / empty messages.
 */
@Composable
fun TicketsContent(
    navigator: NavController, state: TicketsState, scope: CoroutineScope,
    startForResult: () -> Unit,
    uiState: ContactUsUiState,
    onRetry: () -> Unit,
    context: Context,
    hostEventState: NavRouteHandler
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(top = appDimensions().topPadding)
    ) {
        ScreenHeader(navigator = navigator, title = "Tickets")

        val tickets = uiState.tickets
        // All branches below read these two values; when tickets is null and there is no error
        // message, nothing appears under the header.
        val isLoadingState = uiState.isLoading

        // ticket list
        if (!isLoadingState && !tickets.isNullOrEmpty()) {
            // Shown only when loading is done and there is at least one ticket; the same
            // ColorTokens.CornerRadius value serves as outer padding and as the gap between cards.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(ColorTokens.CornerRadius),
                verticalArrangement = Arrangement.spacedBy(ColorTokens.CornerRadius)
            ) {
                items(tickets) { ticket ->
                    TicketItem(ticket, startForResult, hostEventState)
                }
            }
        }

        // show loading indicator
        if (isLoadingState) {
            LoadingIndicator()
        }

        // error message with retry
        if (!isLoadingState) {
            // The error toast does not depend on the list: with an error and an empty list, both
            // toasts show one after the other.
            val errorMessage = uiState.errorMessage
            if (errorMessage != null) {
                ErrorToastComponent(
                    message = errorMessage,
                    onAction = { onRetry() },
                    actionLabelRes = R.string.retry,
                    showDismiss = false
                )
            }
        }

        // No tickets message
        if (!isLoadingState && tickets != null && tickets.isEmpty()) {
            // Only for a non-null empty list; its retry also calls onRetry, so it refetches like
            // the error toast.
            ErrorToastComponent(
                message = "No Tickets Available",
                onAction = { onRetry() },
                actionLabelRes = R.string.retry,
                showDismiss = false
            )
        }
    }
}

@Composable
fun EventTicketsScreen(
    navigator: NavController,
    state: TicketsState,
    eventId: String,
    eventsViewModel: EventsViewModel = hiltViewModel(),
    hostEventState: NavRouteHandler
) {
    val scope = rememberCoroutineScope()

    val context = LocalContext.current

    val pdfUri = remember { mutableStateOf<Uri?>(null) }

    val uiState by eventsViewModel._pendingRequestsFlow.collectAsState()

    val selectionState = remember { mutableStateOf<Any?>(null) }

    // Bound once so the initial load and the retry call the same fetch; onRetry calls it outside a
    // coroutine, so it is a plain function.
    val fetchTickets = eventsViewModel::fetchTickets

    // Load the tickets whenever the event changes.
    LaunchedEffect(eventId) {
        // When eventId changes, the running effect is cancelled and restarted, so tickets are
        // fetched again for the new event.
        fetchTickets(eventId)
    }

    // Keyed on the Uri value itself, so handlePickedUri runs once on entry while the value is
    // null, and again after every change to the stored Uri.
    LaunchedEffect(pdfUri.value) {
        handlePickedUri(pdfUri, context)
    }

    val startForResult: () -> Unit = { launchTicketFlow(context) }

    TicketsContent(
        navigator = navigator,
        state = state,
        scope = scope,
        startForResult = startForResult,
        uiState = uiState,
        onRetry = { fetchTickets(eventId) },
        context = context,
        hostEventState = hostEventState
    )
}

/**
 * Card showing a single event attendee.
 */
@Composable
fun AttendeeItem(
    modifier: Modifier = Modifier,
    cornerRadius: Dp = ColorTokens.MediumLargeSpacing,
    containerColor: Color = MaterialTheme.colorScheme.outline,
    attendee: EventAttendee,
    startForResult: () -> Unit,
    emailDefaultIntent: () -> Unit
) {
    // Remembered per card, so whatever AttendeeItemContent puts here survives recomposition but is
    // reset when the card leaves composition.
    val attendeeState = remember { mutableStateOf<Any?>(null) }
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(cornerRadius),
        colors = CardDefaults.cardColors(containerColor = containerColor)
    ) {
        AttendeeItemContent(attendee, attendeeState, emailDefaultIntent, startForResult)
    }
}
