/*
 * Hands out reusable collector slots from a growable array, under a lock on this object, and keeps
 * an optional subscriber counter in step. Each allocateSlot must be paired with a freeSlot for
 * that slot. Counter updates and continuation resumes run after the lock is released.
 */
package unnamed

abstract class AbstractSharedFlow<S : AbstractSharedFlowSlot<*>> {
    /**
     * Null until the first allocation; it then only grows and never shrinks.
     */
    var slots: Array<S?>? = null // allocated when needed
    var nCollectors = 0 // number of allocated (!free) slots
    /**
     * Where the next search for a free slot starts, so searches rotate through the array.
     */
    var nextIndex = 0 // oracle for the next free slot index

    var _subscriptionCount: CounterStateFlow? = null // init on first need

    abstract fun createSlot(): S

    abstract fun createSlotArray(): Array<S?>

    @Suppress("UNCHECKED_CAST")
    fun allocateSlot(): S {
        val subscriptionCount: CounterStateFlow?
        val slot = synchronized(this) {
            val slots = when (val curSlots = slots) {
                null -> createSlotArray().also { this.slots = it }
                else -> when {
                    // When every slot is taken, the array is copied into one twice as large, for
                    // example 2 to 4, and the new entries start as null.
                    nCollectors >= curSlots.size -> curSlots.copyOf(2 * curSlots.size).also { this.slots = it }
                    else -> curSlots
                }
            }
            var index = nextIndex
            var slot: S
            while (true) {
                // Empty entries get a slot created on first use. The index wraps to 0 after the
                // last entry.
                slot = slots[index] ?: createSlot().also { slots[index] = it }
                index++
                if (index >= slots.size) index = 0
                // The loop ends only when a slot accepts allocation. After any growth, at least
                // one slot is not taken.
                if ((slot as AbstractSharedFlowSlot<Any>).allocateLocked(this)) break // break when found and acquired free slot
            }
            // The next search begins just past the slot that was acquired.
            nextIndex = index
            nCollectors++
            subscriptionCount = _subscriptionCount
            slot
        }
        // Done outside the lock, so the counter's own updates never run while this object is
        // locked.
        subscriptionCount?.increment(1)
        return slot
    }

    @Suppress("UNCHECKED_CAST")
    fun freeSlot(slot: S) {
        val subscriptionCount: CounterStateFlow?
        val resumes = synchronized(this) {
            nCollectors--
            subscriptionCount = _subscriptionCount
            // With no collectors left, searches start again from the front.
            if (nCollectors == 0) nextIndex = 0
            (slot as AbstractSharedFlowSlot<Any>).freeLocked(this)
        }
        // Resume the continuations released by the freed slot
        for (cont in resumes) {
            // Null entries in the returned array are skipped.
            cont?.resumeWith(Result.success(Unit))
        }
        subscriptionCount?.increment(-1)
    }

    /**
     * Creates the counter lazily, seeded with the current collector count, so it starts in step
     * with the slots already allocated.
     */
    fun getSubscriptionCount(): CounterStateFlow = synchronized(this) {
        _subscriptionCount.let { sc ->
            if (sc == null) {
                val count = CounterStateFlow(1, Int.MAX_VALUE, BufferOverflow.DROP_OLDEST)
                count.setInitialValue(nCollectors)
                _subscriptionCount = count
                count

            } else sc
        }
    }
}
