package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavController
import com.app.tripitacaandroidapplication.R
import com.app.tripitacaandroidapplication.network.domain.models.event.EventAttendee

// The pieces that TicketsScreen.kt (the event's tickets, EventTicketsScreen) calls and
// that no file of the first commit holds, written from those calls.

/** The holder SharePdfLambda reads the tickets screen's preview attendees from. */
object TicketsScreen {
    val sampleAttendees get() = unnamed.sampleAttendees
}

/**
 * The screen's header: back (the navigator's, or `onBack` where the caller hands one) and the title (or
 * the title's string resource, as the plans screen, PlanComponents.kt, passes it). The plans screen's
 * second argument is false; no call passes true, and the header draws nothing for it.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ScreenHeader(
    navigator: NavController?,
    showAction: Boolean = false,
    onBack: () -> Unit = { navigator?.popBackStack() },
    titleRes: Int? = null,
    title: String = titleRes?.let { stringResource(it) }.orEmpty(),
) = ReviewTopBar(onBack = onBack, title = title)

/** A message with its action (retry); the tickets screen shows it without a dismiss. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ErrorToastComponent(message: String, onAction: () -> Unit, actionLabelRes: Int, showDismiss: Boolean) =
    ErrorState(message, onAction, actionLabelRes)

/** One ticket of the list: its attendee's card, whose action is the ticket's destination (the upgrade, NavRouteHandler kind 4). */
@Composable
fun TicketItem(ticket: EventAttendee, startForResult: () -> Unit, hostEventState: NavRouteHandler) =
    AttendeeItem(attendee = ticket, startForResult = startForResult, emailDefaultIntent = { hostEventState(ticket) })

/** The attendee card's content: the ticket, its units and status, and the card's action. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun AttendeeItemContent(attendee: EventAttendee, attendeeState: MutableState<Any?>, emailDefaultIntent: () -> Unit, startForResult: () -> Unit) {
    Column(Modifier.padding(Dimens.paddingMedium), verticalArrangement = Arrangement.spacedBy(Dimens.paddingSmall)) {
        StyledText(text = attendee.ticketName.orEmpty(), fontWeight = FontWeight.SemiBold)
        StyledText(text = "× ${attendee.units ?: 1}")
        StyledText(text = attendee.status.orEmpty())
        TextButton(onClick = emailDefaultIntent) { StyledText(text = stringResource(R.string.nav_b_upgrade)) }
    }
}

/** The ticket card's start-for-result (the first commit's ticket download, which no file holds): it starts nothing. */
@Suppress("UNUSED_PARAMETER")
fun launchTicketFlow(context: Context) = Unit
