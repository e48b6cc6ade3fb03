/*
 * Sets isBoughtTicket to true once an event ticket is present, and never sets it back to false.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.event.EventTicket

class EventTicketFlagEffect(private val eventTicket: MutableState<EventTicket?>, private val isBoughtTicket: MutableState<Boolean>) {

    suspend operator fun invoke() {
        eventTicket.value?.let { isBoughtTicket.value = true }
    }

}
