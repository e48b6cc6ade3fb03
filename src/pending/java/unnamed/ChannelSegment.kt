/*
 * Holds a fixed-size block of channel slots, each an element cell paired with a state cell in one
 * atomic array, and handles the cancellation of a waiter parked in a slot. A compare-and-set loop
 * moves a waiting slot to an interrupted state, clears its element and releases the slot. For a
 * cancelled sender, release reports the slot's position to the channel; a cancelled receive
 * instead passes the dropped element to the channel's undelivered-element handler. Slots that are
 * already interrupted only clear the element, resuming states make the loop retry, and done,
 * buffered or closed states end it.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceArray

import kotlin.coroutines.CoroutineContext

class ChannelSegment(id: Long, prev: ChannelSegment?, val channel: SelectInstanceUtils?, pointers: Int) :
    ConcurrentSegment<ChannelSegment>(id, prev, pointers) {
    override val segmentSize: Int get() = SlotStates.SEGMENT_SIZE

    // Each slot takes two cells: the element at 2 * index and its state at 2 * index + 1.
    val slots = AtomicReferenceArray<Any?>(SlotStates.SEGMENT_SIZE * 2)

    override fun onSlotCancelled(index: Int, context: CoroutineContext) {
        // Indices at or above SEGMENT_SIZE encode a cancelled receive, and subtracting the offset
        // lets both kinds address the same slot; e.g. SEGMENT_SIZE + 3 means a receive cancelled
        // at slot 3.
        val cancelledReceive = index >= SlotStates.SEGMENT_SIZE
        val globalIndex = if (cancelledReceive) index - SlotStates.SEGMENT_SIZE else index
        // The element is read before the loop so it can still be handed to the undelivered handler
        // after its cell is cleared.
        val element = slots.get(globalIndex * 2)
        while (true) {
            when (val state = getState(globalIndex)) {
                is Waiter, is ExpandBufferWaiter -> {
                    // Only a successful compare-and-set lets this thread clean up; if another
                    // thread changed the state first, the loop rereads it.
                    if (casState(
                            globalIndex,
                            state,
                            if (cancelledReceive) SlotStates.INTERRUPTED_RECEIVE else SlotStates.INTERRUPTED_SEND
                        )
                    ) {
                        setElement(globalIndex, null)
                        releaseSlot(globalIndex, markSender = !cancelledReceive)
                        if (cancelledReceive) {
                            val onUndeliveredElement = channel!!.onUndeliveredElement
                            if (onUndeliveredElement != null) {
                                // An exception thrown by the handler is caught and routed to the
                                // context's exception handling instead of escaping cancellation.
                                val exception = UndeliveredElements.callCatchingException(onUndeliveredElement, element, null)
                                if (exception != null) {
                                    CoroutineExceptionHandling.handle(context, exception)
                                }
                            }
                        }
                        return
                    }
                }
                SlotStates.INTERRUPTED_RECEIVE -> {
                    setElement(globalIndex, null)
                    if (cancelledReceive) {
                        val onUndeliveredElement = channel!!.onUndeliveredElement
                        if (onUndeliveredElement != null) {
                            val exception = UndeliveredElements.callCatchingException(onUndeliveredElement, element, null)
                            if (exception != null) {
                                CoroutineExceptionHandling.handle(context, exception)
                            }
                        }
                    }
                    return
                }
                SlotStates.INTERRUPTED_SEND -> {
                    setElement(globalIndex, null)
                    if (cancelledReceive) {
                        val onUndeliveredElement = channel!!.onUndeliveredElement
                        if (onUndeliveredElement != null) {
                            val exception = UndeliveredElements.callCatchingException(onUndeliveredElement, element, null)
                            if (exception != null) {
                                CoroutineExceptionHandling.handle(context, exception)
                            }
                        }
                    }
                    return
                }
                // Another party is resuming this slot, so the loop spins until that resumption
                // settles the state.
                SlotStates.RESUMING_BY_EXPAND_BUFFER, SlotStates.RESUMING_BY_RECEIVER -> {}
                SlotStates.DONE_RECEIVE, SlotStates.BUFFERED -> return
                SlotStates.CHANNEL_CLOSED -> return
                else -> error("unexpected state: $state")
            }
        }
    }

    fun getState(index: Int): Any? = slots[index * 2 + 1]

    fun releaseSlot(index: Int, markSender: Boolean) {
        if (markSender) {
            // id * SEGMENT_SIZE + index is the slot's position across all segments, e.g. segment
            // 2, slot 5 gives 69 if SEGMENT_SIZE were 32.
            channel!!.completeCancelledRequest(id * SlotStates.SEGMENT_SIZE + index)
        }
        onSlotCleaned()
    }

    fun setElement(index: Int, value: Any?) {
        slots[index * 2] = value
    }

    fun setState(index: Int, value: SegmentState?) {
        slots[index * 2 + 1] = value
    }

    /**
     * AtomicReferenceArray compares by reference, so callers must pass the exact state object they
     * read.
     */
    fun casState(index: Int, from: Any?, to: Any?): Boolean {
        return slots.compareAndSet(index * 2 + 1, from, to)
    }
}
