/*
 * Holds an upgrade ticket, a ticket count and a total, with value equality and hashing over all
 * three fields.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.upgrade_ticket.UpgradeTicket

class UpgradeTicketState(val ticket: UpgradeTicket?) {

    var tickets = 0
    /**
     * total is computed once when the object is built, while tickets is still 0. For any finite
     * price it starts at 0.0, and it does not change when tickets changes later.
     */
    var total = (ticket?.price?.amount ?: 0.0) * tickets

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpgradeTicketState) return false

        if (tickets != other.tickets) return false
        if (ticket != other.ticket) return false
        // total is compared with compareTo, and hashCode uses total.hashCode(), so the two stay
        // consistent for equal states.
        if (total.compareTo(other.total) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = tickets
        result = 31 * result + (ticket?.hashCode() ?: 0)
        result = 31 * result + total.hashCode()
        return result
    }

    override fun toString(): String {
        return "UpgradeTicketState(tickets=$tickets, ticket=$ticket, total=$total)"
    }
}
