package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.event.EventTicket

/**
 * One attendee's ticket on the attendees screen: its title ("<ticket name> Ticket #<number>"), its
 * number within its ticket type (from 1) and the ticket. Written from its maker
 * (GenerateTicketsSuspendLambda, which builds one for each ticket bought).
 */
data class TicketDetail(
    val name: String,
    val number: Int,
    val ticket: EventTicket?
)
