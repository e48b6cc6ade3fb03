package unnamed

import com.app.tripitacaandroidapplication.features.traveller.events.views.complementary_ticket.ComplementaryViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.views.eventStaff.viewmodels.ManageEventsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.TagsResponse
import com.app.tripitacaandroidapplication.network.domain.models.event.EventAttendee
import com.app.tripitacaandroidapplication.network.domain.models.event.ScanEventAttendeeResponse
import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
 * Names the events and event-staff pieces give to members the build holds under other names:
 * the staff view model's state and use cases, the complementary ticket's use case, the shapes in
 * which the state updaters copy the events, host-event and tags states, and a request result's data.
 */

/** ManageEventsViewModel's state as its collectors write it (its `_uiState`). */
val ManageEventsViewModel.uiState get() = _uiState

/** The staff view model's event-staff use case (its `getEventStaffUseCase`). */
val ManageEventsViewModel.eventStaffUseCase get() = getEventStaffUseCase

/** The staff view model's attendee-by-id use case (its `getEventAttendeeByIdUseCase`). */
val ManageEventsViewModel.eventAttendeeByIdUseCase get() = getEventAttendeeByIdUseCase

/** The complementary ticket's use case (the view model's `acceptComplementaryUseCase`). */
val ComplementaryViewModel.complementaryTicketUseCase get() = acceptComplementaryUseCase

/** A successful result's data (Resource's `data`). */
val <T> Resource.Success<T>.a: T? get() = data

/** HostEventState's copy with the staff load's attendees as the updater reads them (a List<*>). */
@Suppress("UNCHECKED_CAST")
fun HostEventState.copy(isLoading: Boolean = this.isLoading, attendees: List<*>): HostEventState =
    copy(isLoading = isLoading, attendees = attendees as List<EventAttendee>)

/**
 * HostEventState's copy as the attendee-scan collector writes it: the error is the state's
 * `errorMsg`, the scanned attendee its `singleAttendee`.
 */
fun HostEventState.copy(
    error: String?,
    isLoading: Boolean,
    scanEventAttendeeResponse: ScanEventAttendeeResponse? = this.singleAttendee,
): HostEventState = copy(errorMsg = error, isLoading = isLoading, singleAttendee = scanEventAttendeeResponse)

/** TagsState's copy from the loaded tags: the state keeps their names, as GetTagsUseCase does. */
fun TagsState.copy(tags: MutableList<TagsResponse>): TagsState = copy(tags = tags.map { it.name })

/** The attendee-scan collector as the attendee load builds it (with a continuation it does not use). */
fun AttendeeScanCollector(viewModel: ManageEventsViewModel, continuation: Continuation<*>?): AttendeeScanCollector =
    AttendeeScanCollector(viewModel)

/** Collecting a flow into a typed FlowCollector (kotlinx's collect, each value cast to its type). */
@Suppress("UNCHECKED_CAST")
suspend fun <T> FlowCollectors.collectWith(flow: Flow<*>, collector: FlowCollector<T>) =
    flow.collect { collector.emit(it as T) }

/** Collecting the event-staff load into its state updater. */
suspend fun FlowCollectors.collectWith(flow: Flow<*>, updater: ManageEventsStateUpdater) =
    flow.collect { updater.run(it as Resource<*>) }

/**
 * The confirm-attendee call with the names the scan's confirm call gives its arguments: the
 * event is sent as the `eventStaffId` query, the attendee as `eventAttendeeId`, the units as the body.
 */
suspend fun TripitacaApiService.confirmEventAttendee(eventId: String?, attendeeId: String, queryParams: Map<String, Int>) =
    confirmEventAttendee(attendeeId, eventId, queryParams)

/** A request's call as a flow of results on the given dispatcher (NetworkUtils.collectDeferred). */
fun NetworkUtils.asResultFlow(dispatcher: CoroutineContext, call: (suspend () -> Any?)?): Flow<Any?> =
    collectDeferred(dispatcher, call)

/**
 * EventState's copy with the bookable dates under the name EventsStateUpdater2 gives them
 * (`attendees`; the state's `eventBookableDates`): LoadEventsCoroutine2 feeds it the event/dates load.
 */
fun EventState.copy(isLoading: Boolean = this.isLoading, attendees: List<Any>): EventState =
    copy(isLoading = isLoading, eventBookableDates = attendees)

/** EventsStateUpdater2 as LoadEventsCoroutine2 calls it: folds one result into the events state. */
suspend fun EventsStateUpdater2(viewModel: com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel, event: Resource<*>) =
    EventsStateUpdater2(viewModel).invoke(event)

/**
 * An annotated string in the compiled default-arguments form, as the copy-to-clipboard callbacks
 * build it (`ValueEvent(6, text, null)`: the span and paragraph styles left at their defaults).
 */
fun ValueEvent(mask: Int, text: String, marker: Any?): androidx.compose.ui.text.AnnotatedString =
    androidx.compose.ui.text.AnnotatedString(text)

/** The clipboard's setText under the name the copy-to-clipboard callbacks give it. */
fun androidx.compose.ui.platform.ClipboardManager.onEvent(text: androidx.compose.ui.text.AnnotatedString) = setText(text)
