package unnamed

import com.app.tripitacaandroidapplication.features.traveller.events.views.complementary_ticket.ComplementaryViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.complementary_ticket.ComplementaryTicketDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.event.ScanEventAttendeeResponseDto
import com.app.tripitacaandroidapplication.network.domain.models.complementary_ticket.ComplementaryTicketRequest
import com.app.tripitacaandroidapplication.network.domain.models.complementary_ticket.ComplementaryTicketResponse
import com.app.tripitacaandroidapplication.network.domain.models.event.EventDate
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/*
 * The events and event-staff requests' blocks and collectors that their callers name: the
 * attendee-by-id call, the event-staff load, the complementary ticket's request and its result
 * collector, and the complementary ticket answer's mapping.
 */

/** The attendee-by-id request: one attendee of an event from the back end (GetEventAttendeeByIdUseCase's call). */
class FetchAttendeeBlock(
    private val repository: GetEventAttendeeByIdRepository,
    private val attendeeId: String,
    continuation: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        with(ScanEventAttendeeResponseDto) { repository.apiService.getEventAttendeeById(attendeeId).toDomain() }
}

/** The event-staff load as a flow block: emits GetEventStaffUseCase's request flow for the event. */
class FetchEventStaffLambda(
    private val repository: GetEventStaffRepository,
    private val eventId: String,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) =
        collector.emitAll(GetEventStaffUseCase(repository)(eventId))
}

/** The complementary ticket request as a flow block: loading, then the accepted ticket or the error. */
class ComplementaryTicketFlowLambda(
    private val repository: AcceptComplementaryRepository,
    private val request: ComplementaryTicketRequest,
    continuation: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) =
        collector.emitAll(NetworkUtils.collectDeferred(DispatcherProvider.io) {
            repository.apiService.acceptComplimentaryTicket(request).toComplementaryTicketResponse()
        })
}

/** Hands each result of the complementary ticket request to the view model's state updater. */
class ComplementaryTicketResultLambda(
    private val model: ComplementaryViewModel,
    continuation: Continuation<*>?,
) : suspend (Resource<*>) -> Unit {
    override suspend fun invoke(event: Resource<*>) = ComplementaryTicketStateUpdater(model).invoke(event)
}

/** The complementary ticket answer as the app holds it (the host as its UserDetails). */
fun ComplementaryTicketDto.toComplementaryTicketResponse() = ComplementaryTicketResponse(
    __v, _id, eventAttendee, status, ticketName, timeStamp, host?.toUserDetails()
)

/** The event-by-id request: one event from the back end, as the app holds it. */
class FetchEventLambda(
    private val repository: GetEventDetailsUseCase,
    private val eventId: String,
    continuation: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.repository.apiService.getEventById(eventId).toGetEventsResponse()
}

/**
 * The bookable-dates load of LoadEventsCoroutine2's flow: loading, then the dates the event can be
 * booked on for its date (the back end's event/dates), or the error's message (ScanToPayDetailsFlowBlock).
 */
suspend fun BookableDatesLoader(
    collector: FlowCollector<Resource<List<String>>>,
    repository: GetEventBookableDatesRepository,
    date: EventDate,
) = ScanToPayDetailsFlowBlock(repository, date, null).invoke(collector)
