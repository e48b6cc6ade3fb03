package unnamed

import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.features.traveller.scan_to_pay.ScanToPayViewModel
import com.app.tripitacaandroidapplication.network.domain.models.event.EventTicket
import com.app.tripitacaandroidapplication.network.domain.models.event.GetEventsResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.MutablePreferences
import com.google.gson.Gson

// Names that the events and profile files use for things the build holds under another name.

/** Comparing two strings, case ignored when asked (kotlin's String.equals), as the scan-to-pay collector names it. */
fun String.StringMatcher(other: String?, ignoreCase: Boolean): Boolean = equals(other, ignoreCase)

/** The scan-to-pay view model's use case for an event's bookable dates (ScanToPayEventLoadLambda reads its repository). */
val ScanToPayViewModel.scanToPayUseCase get() = getEventBookableDatesUseCase

/** A request block's flow on the given context (FlowBuilders.build), as ScanToPayEventLoadLambda names it. */
fun <T> FlowUtils.flowWithContext(context: CoroutineContext, block: suspend (FlowCollector<T>) -> Unit): Flow<T> =
    FlowBuilders.build(context, block)

/** ScanToPayStateUpdater as a suspend lambda's body builds it: the completion it is handed is not kept. */
fun ScanToPayStateUpdater(viewModel: ScanToPayViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) =
    ScanToPayStateUpdater(viewModel)

/**
 * Collecting a flow into a collector from a written-out suspend lambda's body, the lambda itself the
 * continuation (kotlinx's collect): COROUTINE_SUSPENDED while it waits, the lambda resumed when done.
 */
@Suppress("UNCHECKED_CAST")
fun FlowCollectors.collect(flow: Flow<*>, collector: suspend (Nothing) -> Unit, continuation: Continuation<*>): Any? {
    val body: suspend () -> Unit = { collectWith<Any?>(flow, collector as suspend (Any?) -> Unit) }
    return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/**
 * kotlinx's launch with a written-out suspend lambda (a SuspendLambda of arity two, which is what
 * a `suspend CoroutineScope.() -> Unit` compiles to).
 */
@Suppress("UNCHECKED_CAST")
fun CoroutineLauncher.launch(
    scope: CoroutineScope,
    context: CoroutineContext?,
    start: CoroutineStart?,
    block: Function2<Any?, Any?, Any?>,
    mask: Int
): Job = launch(scope, context, start, block as suspend CoroutineScope.() -> Unit, mask)

/** kotlinx's launch in its default-arguments form without the mask: (scope, context, start, block). */
fun launch(
    scope: CoroutineScope,
    context: CoroutineContext?,
    start: CoroutineStart?,
    block: suspend CoroutineScope.() -> Unit
): Job = CoroutineLauncher.launch(scope, context, start, block)

/** The events view model's state flow (its `_uiState`), as the events collectors name it. */
val EventsViewModel.mutableEventsStateFlow get() = _uiState

/** A loaded event's tickets into the tickets state (EventsViewModel.updateTicketsList). */
fun EventsViewModel.setTickets(listingData: GetEventsResponse?, tickets: List<EventTicket?>) =
    updateTicketsList(listingData, tickets)

/** A successful result's data, as the events collectors read it (`response`). */
val Resource.Success<*>.response: Any? get() = data

/** A string set under a TagKey of PreferencesRepository (SaveUserDetailsCoroutine's `c`): MutablePreferences.put. */
fun MutablePreferences.c(key: TagKey, value: Set<String>) = put(key, value)

/** Gson's toJson under its shrunk name (`i`), as SaveUserDetailsCoroutine serializes the user details. */
fun Gson.i(src: Any?): String = toJson(src)
