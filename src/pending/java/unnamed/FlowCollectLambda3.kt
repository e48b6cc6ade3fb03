/*
 * Turns a block that reads snapshot state into a flow of its results. The first run's value is
 * emitted, with gate recording what the block read. After that, each batch of changes arriving on
 * channel is checked against gate, and only a batch touching a recorded read clears gate and
 * reruns the block, emitting the new value if it differs. callback2 joins ListenerRegistry.items
 * before the loop, and tracker, which wraps it, is disposed in finally however the loop ends.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.collectBlock(block: () -> Any?) {
    val gate = SlotStorage()
    // Records every state object read while the block runs
    val notifyDone = ActionLambda(gate, 2)

    val channel = ContentRenderer.createChannel(Int.MAX_VALUE, 6, null)

    // Forwards each set of applied changes into the channel
    val callback2 = ContentLambda4(channel, 23)

    ListenerRegistry.setState(ActionAlignmentLayout.STEP_1)

    synchronized(ListenerRegistry.lock) {
        ListenerRegistry.items = CollectionUtils2.plus(ListenerRegistry.items, callback2)
    }
    val tracker = CallbackAdapter2(callback2)

    try {
        var lastValue: Any? = runObserved(notifyDone, block)
        emit(lastValue)

        while (true) {
            var changes = channel.receive() as Set<Any?>
            var found = false
            // Drain all pending change sets, checking whether any touched a read object
            while (true) {
                if (!found) {
                    // Once a batch matches, the remaining batches are still drained, so one rerun
                    // covers them all.
                    found = gate.containsAny(changes)
                }
                var next: Any? = channel.tryReceive()
                // When the channel is empty, tryReceive fails, and that ends the drain.
                if (next is FailedResult) {
                    next = null
                }
                changes = (next as Set<Any?>?) ?: break
            }

            if (found) {
                // Clearing first means gate then holds only the reads of the new run.
                gate.clear()
                val newValue = runObserved(notifyDone, block)
                if (newValue != lastValue) {
                    emit(newValue)
                    lastValue = newValue
                }
            }
        }
    } finally {
        tracker.dispose()
    }
}

// Runs the block inside a snapshot that reports its reads to the observer
private fun runObserved(readObserver: ActionLambda, block: () -> Any?): Any? {
    val snapshot = ListenerRegistry.currentSnapshot().takeNestedSnapshot(readObserver)
    try {
        val previous = snapshot.makeCurrent()
        try {
            return block()
        } finally {
            Any.restoreCurrent(previous)
        }
    } finally {
        snapshot.dispose()
    }
}

// Scans the storage's occupied slots for any element contained in the set
private fun SlotStorage.containsAny(set: Set<Any?>): Boolean {
    val elements = elements
    val metadata = metadata
    val lastIndex = metadata.size - 2
    if (lastIndex >= 0) {
        var i = 0
        while (true) {
            var slot = metadata[i]
            if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                // count is 8 for every group except the last. At the last group, (i -
                // lastIndex).inv() is -1, so ushr 31 gives 1 and count is 7.
                val count = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until count) {
                    // Each byte of slot is one marker. Only bytes below 128 mark occupied slots,
                    // and their element sits at index i * 8 + j.
                    if ((slot and 0xffL) < 128L && set.contains(elements[(i shl 3) + j])) {
                        return true
                    }
                    slot = slot shr 8
                }
                if (count != 8) {
                    break
                }
            }
            if (i == lastIndex) {
                break
            }
            i++
        }
    }
    return false
}
