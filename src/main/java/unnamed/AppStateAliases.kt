package unnamed

// The view models' and use cases' names for library classes and functions (coroutine dispatchers,
// flow builders and operators, paging's cache), joined here to the library's own, so that the
// callers' lines stay as written. (AppAliases.kt holds the first of these joins; AppGraphAliases.kt
// those of the DI graph.)

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged as flowDistinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest as flowFlatMapLatest
import kotlinx.coroutines.flow.map as flowMap
import kotlinx.coroutines.flow.onCompletion as flowOnCompletion
import kotlinx.coroutines.flow.onStart as flowOnStart
import kotlinx.coroutines.flow.stateIn as flowStateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest as flowMapLatest
import kotlinx.coroutines.flow.combine as flowCombine
import androidx.paging.cachedIn as pagingCachedIn
import kotlin.coroutines.CoroutineContext
import com.app.tripitacaandroidapplication.network.domain.models.event.EventAttendee

/** `FlowUtils.collectWith(flow, collector)`: collects the flow, handing each value to the collector. */
object FlowUtils {
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> collectWith(flow: Flow<*>, collector: suspend (T) -> Unit) = flow.collect { collector(it as T) }
}

/**
 * A form's request state (FormState) under the names its readers give its fields: the error message
 * (`error`) and the data the request returned (the registration's `response`, the payment's
 * `transactionData`).
 */
val FormState.error: String? get() = errorMessage
val FormState.response: Any? get() = data
val FormState.transactionData: Any? get() = data

/** Dispatchers under the names the use cases and view models give them. */
object DispatcherProvider {
    val io: CoroutineDispatcher get() = Dispatchers.IO
    val IO: CoroutineDispatcher get() = Dispatchers.IO
    val ioDispatcher: CoroutineDispatcher get() = Dispatchers.IO
    val background: CoroutineDispatcher get() = Dispatchers.IO
    val backgroundDispatcher: CoroutineDispatcher get() = Dispatchers.IO
    val default: CoroutineDispatcher get() = Dispatchers.Default
    val defaultDispatcher: CoroutineDispatcher get() = Dispatchers.Default
    val worker: CoroutineDispatcher get() = Dispatchers.IO
}

object TaskDispatchers {
    val io: CoroutineDispatcher get() = Dispatchers.IO
}

/** kotlinx's flow { } builder over a block that a class of the written-out code holds. */
fun <T> BlockFlow(block: suspend FlowCollector<T>.() -> Unit): Flow<T> = flow(block)

/** kotlinx's catch operator. */
fun <T> CatchingFlow(source: Flow<T>, handler: suspend FlowCollector<T>.(Throwable) -> Unit): Flow<T> =
    source.catch(handler)

/** kotlinx's flowOn. */
object FlowContexts {
    fun <T> flowOn(flow: Flow<T>, context: CoroutineContext): Flow<T> = flow.flowOn(context)
}

/** A manager over one server, as a view model opens it by the server's address. */
fun SocketClient(uri: java.net.URI, options: io.socket.client.Manager.Options?): SocketClient2 =
    SocketClient2(uri, options)

/** The request flow of NetworkUtils as the use cases call it without the object's name. */
fun collectDeferred(dispatcher: CoroutineContext, call: (suspend () -> Any?)?): Flow<Any?> =
    NetworkUtils.collectDeferred(dispatcher, call)

/** A state flow that holds no event yet (MutableStateFlow of null). */
fun <T> MutableEventFlow(): MutableStateFlow<T?> = MutableStateFlow(null)

/** The partial-trip reply's mapper in the call form of the written-out code. */
fun toCreatePartialTripResponse(
    dto: com.app.tripitacaandroidapplication.network.data.remote.dto.createpartialtrip.CreatePartialTripResponseDto
) = dto.toCreatePartialTripResponse()

/** The transaction reply's mapper in the call form of the written-out code. */
fun toTransactionResponse(
    dto: com.app.tripitacaandroidapplication.network.data.remote.dto.check_out.TransactionResponseDto
) = dto.toTransactionResponse()

/** The Authorization header value of a token ("Bearer " and the token). */
fun String.bearerToken(): String = "Bearer $this"

/**
 * The Places client's requests with their listeners given together (the Task's success and
 * failure listeners).
 */
fun com.google.android.libraries.places.api.net.PlacesClient.findAutocompletePredictions(
    request: com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest,
    onSuccessListener: (com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse) -> Unit,
    onFailureListener: (Exception) -> Unit
) {
    findAutocompletePredictions(request).addOnSuccessListener(onSuccessListener).addOnFailureListener(onFailureListener)
}

fun com.google.android.libraries.places.api.net.PlacesClient.fetchPlace(
    request: com.google.android.libraries.places.api.net.FetchPlaceRequest,
    onSuccessListener: (com.google.android.libraries.places.api.net.FetchPlaceResponse) -> Unit,
    onFailureListener: (Exception) -> Unit
) {
    fetchPlace(request).addOnSuccessListener(onSuccessListener).addOnFailureListener(onFailureListener)
}

// kotlinx's flow operators, imported from this package by the view models.
fun <T> flowOf(vararg elements: T): Flow<T> = kotlinx.coroutines.flow.flowOf(*elements)
inline fun <T, R> Flow<T>.map(crossinline transform: suspend (T) -> R): Flow<R> =
    flowMap { transform(it) }
fun <T> Flow<T>.distinctUntilChanged(): Flow<T> = flowDistinctUntilChanged()
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
inline fun <T, R> Flow<T>.flatMapLatest(crossinline transform: suspend (T) -> Flow<R>): Flow<R> =
    flowFlatMapLatest { transform(it) }
fun <T> Flow<T>.onCompletion(action: suspend FlowCollector<T>.(Throwable?) -> Unit): Flow<T> =
    flowOnCompletion(action)

fun <T> Flow<T>.onStart(action: suspend FlowCollector<T>.() -> Unit): Flow<T> = flowOnStart(action)

/** A flow's latest value for as long as someone watches it (five seconds more), null until the first. */
fun <T> Flow<T>.stateIn(scope: kotlinx.coroutines.CoroutineScope): StateFlow<T?> =
    flowStateIn(scope, SharingStarted.WhileSubscribed(5000), null)

/** A slider's range of floats, from start to endInclusive (Kotlin's `start..endInclusive`). */
fun FloatRange(start: Float, endInclusive: Float): ClosedFloatingPointRange<Float> = start..endInclusive

/** The experience transaction request under the name the partial-transaction sender calls it by. */
suspend fun ApiServiceWrapper2.submitPartialTransactionRequest(
    body: com.app.tripitacaandroidapplication.network.domain.models.requestbody.PartialTransactionBody
) = ExperienceTransactionCall(this, body)()

// paging's Pager as the repositories write it out: the fetcher's arguments in the order
// (source factory, initial key, config, remote mediator), the factory handed over as a suspend
// source, and the config of an unplaceholdered list of pages of 10.
// (The repositories pass no remote mediator.)
fun <K : Any, V : Any> FlowBuilder2(
    sourceFactory: () -> androidx.paging.PagingSource<K, V>,
    initialKey: K?,
    config: androidx.paging.PagingConfig,
    remoteMediator: Nothing?
): androidx.paging.Pager<K, V> = androidx.paging.Pager(config, initialKey, sourceFactory)

fun <K : Any, V : Any> SuspendSource(
    factory: () -> androidx.paging.PagingSource<K, V>,
    continuation: kotlin.coroutines.Continuation<*>?
): () -> androidx.paging.PagingSource<K, V> = factory

fun FetchConfig(enablePlaceholders: Boolean): androidx.paging.PagingConfig =
    androidx.paging.PagingConfig(pageSize = 10, enablePlaceholders = enablePlaceholders)

// kotlinx's flow operators and paging's cachedIn as the view models call them, through the
// objects that the shrinker gathered them into. A flatMapLatest transform of the written-out code
// emits into the collector itself (the lambda classes end in emitAll): kotlinx's transformLatest,
// as flatMapLatest compiles to. Other helpers' members of these objects are added beside these.
object FlowOperators {
    fun <T> distinctUntilChanged(flow: Flow<T>): Flow<T> = flow.flowDistinctUntilChanged()

    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun <T, R> flatMapLatest(flow: Flow<T>, transform: suspend (FlowCollector<R>, T) -> Unit): Flow<R> =
        flow.transformLatest { transform(this, it) }
}

object FlowAwaiter {
    fun <T> distinctUntilChanged(flow: Flow<T>): Flow<T> = flow.flowDistinctUntilChanged()

    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun <T, R> mapLatest(flow: Flow<T>, transform: suspend (T) -> R): Flow<R> = flow.flowMapLatest(transform)
}

/** A flow's latest value for as long as someone watches it (five seconds more), null until the first. */
object WhileSubscribedStates {
    fun <T> stateIn(flow: Flow<T>, scope: kotlinx.coroutines.CoroutineScope): StateFlow<T?> = flow.stateIn(scope)
}

/** paging's cachedIn over a flow of pages that the transforms above type as values of any kind. */
object PagingCache {
    @Suppress("UNCHECKED_CAST")
    fun cachedIn(flow: Flow<*>, scope: kotlinx.coroutines.CoroutineScope): Flow<androidx.paging.PagingData<Any>> =
        (flow as Flow<androidx.paging.PagingData<Any>>).pagingCachedIn(scope)
}

/** kotlinx's emitAll, as the search lambdas call it (the collector first). */
suspend fun <T> emitAll(collector: FlowCollector<T>, flow: Flow<T>) = collector.emitAll(flow)

/** kotlinx's combine of two flows. */
fun <T1, T2, R> CombinedFlow(flow: Flow<T1>, flow2: Flow<T2>, transform: suspend (T1, T2) -> R): Flow<R> =
    flowCombine(flow, flow2, transform)

// The shrinker's flows over one upstream whose collector wraps the downstream one by a mode
// (FilterFlow.java in pending, FlowMapper): kotlinx's inlined filter and map operators, whose
// predicates the first commit does not hold. They pass on every value that is set.
fun <T : Any> FilterFlow(flow: Flow<T?>, mode: Int): Flow<T> = flow.filterNotNull()
fun <T : Any> FlowMapper(flow: Flow<T?>, mode: Int): Flow<T> = flow.filterNotNull()

val EventAttendee.attendanceStatus: String? get() = status

// The trips view model's names: its booking events under the names they are written by, and its
// use cases as the graph builds them (bindings 243–257).
typealias HostDeclineBooking = BookingActionEvent.HostDeclineBooking
val OnDeclineDescriptionChange.description: String get() = value

/** The package filter options: AccommodationTypes' list. */
@Suppress("UNCHECKED_CAST")
val defaultFilterOptions: List<PackageFilter>
    get() = AccommodationTypes.accommodationTypes as List<PackageFilter>

/** The wish list toggle's request as EventsViewModel reads it. */
val WishListEvent.wishListListingsRequest get() = value

/** The pair that the view models' combined flows build (kotlinx's combine transform). */
@Suppress("UNUSED_PARAMETER")
fun <A, B> PageRange(arity: Int, kind: Int, completion: Any?): suspend (A, B) -> Pair<A, B> = { a, b -> Pair(a, b) }

/**
 * AcceptOfferViewModel's acceptState read as the Compose state that holds it (the property's
 * `mutableStateOf`, which the written-out `getAcceptState()` returns): its value is acceptState.
 */
fun com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.AcceptOfferViewModel.getAcceptState():
    androidx.compose.runtime.MutableState<DeclineOfferState> {
    val viewModel = this
    return object : androidx.compose.runtime.MutableState<DeclineOfferState> {
        override var value: DeclineOfferState
            get() = viewModel.acceptState
            set(state) { viewModel.acceptState = state }
        override fun component1(): DeclineOfferState = value
        override fun component2(): (DeclineOfferState) -> Unit = { value = it }
    }
}
