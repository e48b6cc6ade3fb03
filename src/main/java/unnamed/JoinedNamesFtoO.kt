package unnamed

import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow

// Shared names F-O (issue 6C): each a library or project class under the name the written-out
// files give it. One line a name; what each stands for is said beside it.

/** Lifecycle events (ON_CREATE, ON_RESUME, ON_STOP ...). */
typealias LifecycleEvent = androidx.lifecycle.Lifecycle.Event
/** The pointer event pass (Initial, Main, Final) that a pointer input handler waits on. */
typealias FetchMode = androidx.compose.ui.input.pointer.PointerEventPass
/** The Facebook SDK's log behaviours (APP_EVENTS, CACHE, DEVELOPER_ERRORS ...). */
typealias LogCategory = com.facebook.LoggingBehavior
/** A modifier node (its node, parent, child, delegate chain). */
typealias ModifierNode = androidx.compose.ui.Modifier.Node
/** A rectangle in floats (left, top, right, bottom): the bounds asked to be brought into view. */
typealias ListingsContinuationState = androidx.compose.ui.geometry.Rect
/** A semantics action with its label (label, action). */
typealias LabeledAction = androidx.compose.ui.semantics.AccessibilityAction<() -> Boolean>
/** An enter/exit transition's state (PreEnter, Visible, PostExit). */
typealias LayoutDirection2 = androidx.compose.animation.EnterExitState
/** A measure policy's receiver. */
typealias LayoutMeasureScope = androidx.compose.ui.layout.MeasureScope
/** A child to measure. */
typealias LayoutMeasurable = androidx.compose.ui.layout.Measurable
/** The receiver of a measure policy's intrinsic measurements. */
typealias IntrinsicScope = androidx.compose.ui.layout.IntrinsicMeasureScope
/** A child asked for its intrinsic size. */
typealias IntrinsicSizeSource = androidx.compose.ui.layout.IntrinsicMeasurable
/** A focus state as a focus listener receives it. */
typealias FocusStateEnum = androidx.compose.ui.focus.FocusState
/** A modifier (the chain a composable is given). */
typealias ModifierChain = androidx.compose.ui.Modifier

/** LocalViewModelStoreOwner.current, read with the composer (ViewModelOwners.current). */
typealias LocalStoreOwner = ViewModelOwners
/** Hilt's view model factory for a store owner (ViewModelFactories.create). */
typealias HiltFactories = ViewModelFactories

/** StateFlow.collectAsState (FlowKit's) and collectAsStateWithLifecycle, the composer passed on. */
typealias FlowStates = FlowKit
fun <T> FlowKit.collectAsStateWithLifecycle(
    flow: kotlinx.coroutines.flow.StateFlow<T>, composer: Composer,
): androidx.compose.runtime.State<T> = JoinedNamesFtoOAccess.collectAsStateWithLifecycle(flow, composer)

/** kotlinx's flow { } builder over a request block, run on the given dispatcher (flowOn). */
object FlowBuilders {
    fun <T> build(context: kotlin.coroutines.CoroutineContext, block: suspend (kotlinx.coroutines.flow.FlowCollector<T>) -> Unit): kotlinx.coroutines.flow.Flow<T> =
        flow<T> { block(this) }.flowOn(context)
    fun <T> create(context: kotlin.coroutines.CoroutineContext, block: suspend (kotlinx.coroutines.flow.FlowCollector<T>) -> Unit) = build(context, block)
    fun <T> buildOn(context: kotlin.coroutines.CoroutineContext, block: suspend (kotlinx.coroutines.flow.FlowCollector<T>) -> Unit) = build(context, block)
    fun <T> dispatchedFlow(context: kotlin.coroutines.CoroutineContext, block: suspend (kotlinx.coroutines.flow.FlowCollector<T>) -> Unit) = build(context, block)
    fun <T> fromBlock(context: kotlin.coroutines.CoroutineContext, block: suspend (kotlinx.coroutines.flow.FlowCollector<T>) -> Unit) = build(context, block)
    /** snapshotFlow: the values the block reads from snapshot state, each time they change. */
    fun <T> fromState(block: () -> T): kotlinx.coroutines.flow.Flow<T> = androidx.compose.runtime.snapshotFlow(block)
}

/** Collecting a flow, each value handed to the collector (kotlinx's collect). */
object FlowCollectors {
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> collectWith(flow: kotlinx.coroutines.flow.Flow<*>, collector: suspend (T) -> Unit) = flow.collect { collector(it as T) }
    suspend fun <T> collectInto(flow: kotlinx.coroutines.flow.Flow<*>, collector: suspend (T) -> Unit) = collectWith(flow, collector)
    suspend fun <T> collectEach(flow: kotlinx.coroutines.flow.Flow<*>, collector: suspend (T) -> Unit) = collectWith(flow, collector)
    suspend fun <T> collect(flow: kotlinx.coroutines.flow.Flow<*>, collector: suspend (T) -> Unit) = collectWith(flow, collector)
    suspend fun collectWith(flow: kotlinx.coroutines.flow.Flow<*>, collector: kotlinx.coroutines.flow.FlowCollector<Any?>) = flow.collect(collector)
    suspend fun collectInto(flow: kotlinx.coroutines.flow.Flow<*>, collector: kotlinx.coroutines.flow.FlowCollector<Any?>) = flow.collect(collector)
    suspend fun collectEach(flow: kotlinx.coroutines.flow.Flow<*>, collector: kotlinx.coroutines.flow.FlowCollector<Any?>) = flow.collect(collector)
    /** emitAll(channel): sends every element the channel receives on to the collector (consuming the channel when [consume]). */
    suspend fun <T> emitAll(collector: kotlinx.coroutines.flow.FlowCollector<T>, channel: kotlinx.coroutines.channels.ReceiveChannel<T>, consume: Boolean) =
        if (consume) collector.emitAll(channel) else collector.emitAll(channel.receiveAsFlow())
}

/** A flow's first value (kotlinx's first()). */
object FlowAwait {
    suspend fun <T> awaitFirst(flow: kotlinx.coroutines.flow.Flow<T>): T = flow.first()
}

/** Linear interpolation (compose-ui-util's lerp). */
object MathUtils {
    fun lerp(start: Float, stop: Float, fraction: Float): Float = androidx.compose.ui.util.lerp(start, stop, fraction)
    fun lerp(start: Int, stop: Int, fraction: Float): Int = androidx.compose.ui.util.lerp(start, stop, fraction)
    fun lerp(start: Long, stop: Long, fraction: Float): Long = androidx.compose.ui.util.lerp(start, stop, fraction)
}
