package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.event.EventTicket
import androidx.compose.runtime.MutableState as MutableValue

class EventTicketFlagEffect(private val eventTicket: MutableValue<EventTicket?>, private val isBoughtTicket: MutableValue<Boolean>) {

    suspend operator fun invoke() {
        // Only sets the flag to true when a ticket exists; it never resets it to false.
        eventTicket.value?.let { isBoughtTicket.value = true }
    }

}
