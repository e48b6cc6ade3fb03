/*
 * Backs a channel flow with one of two sources picked by the constructor. kind 0 holds a producer
 * block that collectTo runs on the scope. kind 1 holds an iterable of flows; each flow is launched
 * on the scope and sends into it through one shared ChannelSender. copyWith keeps the kind and
 * source while swapping the context, capacity and overflow policy. For kind 1, produceChannel
 * starts its own coroutine on a newly created channel instead of deferring to the base class.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

open class MergedChannelFlow<T>: StateMapper<T> {
    // 0: runs a producer block, 1: merges an iterable of flows
    val kind: Int
    /**
     * The constructors pair each source type with its kind, and the casts below rely on that
     * pairing.
     */
    val source: Any

    constructor(block: suspend ProducerScope<Any?>.() -> Unit, context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow)
            : super(context, capacity, onBufferOverflow) {
        kind = 0
        source = block
    }

    constructor(source2: Iterable<*>, context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow)
            : super(context, capacity, onBufferOverflow) {
        kind = 1
        source = source2
    }

    override fun copyWith(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): StateMapper<T> {
        return when (kind) {
            0 -> MergedChannelFlow(source as suspend ProducerScope<Any?>.() -> Unit, context, capacity, onBufferOverflow)
            else -> MergedChannelFlow(source as Iterable<*>, context, capacity, onBufferOverflow)
        }
    }

    override suspend fun collectTo(scope: ProducerScope<Any?>) {
        when (kind) {
            0 -> (source as suspend ProducerScope<Any?>.() -> Unit).invoke(scope)
            else -> {
                val target = ChannelSender(scope)
                for (iterator in source as Iterable<Flow>) {
                    // There is one launch per flow, so an empty iterable launches nothing.
                    CoroutineLauncher.launch(scope, null, null, FlowCollectingLambda(iterator, target, null), 3)
                }
            }
        }
    }

    override fun produceChannel(scope: CoroutineScope): MappedState {
        if (kind != 1) {
            return super.produceChannel(scope)
        } else {
            val block = CollectLambda(this@MergedChannelFlow, null)
            // Overflow is fixed to SUSPEND here, while capacity comes from this instance.
            val onBufferOverflow = BufferOverflow.SUSPEND
            val start = CoroutineStart.DEFAULT
            val channel = ContentRenderer.createChannel(capacity, 4, onBufferOverflow)
            val context = CoroutineContextUtils.newCoroutineContext(scope, coroutineContext)
            val coroutine = RemoteConfigImpl(context, channel)
            coroutine.start(start, coroutine, block)
            return coroutine
        }
    }

    override fun toString(): String {
        return when (kind) {
            0 -> "block[$source] -> ${super.toString()}"
            else -> super.toString()
        }
    }
}
