package unnamed

import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.event.EventDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

// Project code that the events and profile files call and no file holds, written from those callers.

/**
 * The request block of ScanToPayEventLoadLambda's flow: loading, then the dates the scanned event
 * can be booked on (the back end's event/dates for its date), or the error's message.
 */
class ScanToPayDetailsFlowBlock(
    private val repository: GetEventBookableDatesRepository,
    private val eventDate: EventDate,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (FlowCollector<Resource<List<String>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<List<String>>>) {
        collector.emitRequest { EventBookableDatesFetch(repository, eventDate) }
    }
}

/**
 * The load EventsTicketCoroutine starts when a loaded event has dates: the dates it can be booked
 * on (the back end's event/dates), into the events state; a failed request leaves them as they were.
 */
fun eventDateCoroutine(viewModel: EventsViewModel, date: EventDate): suspend CoroutineScope.() -> Unit = {
    runCatching { EventBookableDatesFetch(viewModel.getEventBookableDatesUseCase.repository, date) }
        .onSuccess { viewModel.setBookableDates(it) }
}
