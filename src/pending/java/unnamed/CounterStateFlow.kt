/*
 * Keeps an Int counter in a shared-flow buffer, where the last replayed slot is the current value
 * and increments are emitted as new values.
 */
package unnamed

class CounterStateFlow(replay: Int, bufferCapacity: Int, onBufferOverflow: BufferOverflow) : SharedFlowBase(replay, bufferCapacity, onBufferOverflow), ValueFlow {
    // Reads the most recently replayed slot of the circular buffer
    override val value: Int get() = synchronized(this) { (buffer!![(replayIndex + (index + totalSize - replayIndex).toInt() - 1L).toInt() and (buffer!!.size - 1)] as Number).toInt() }
    /**
     * Under the same lock, this reads that last slot, adds delta and emits the sum; for example, a
     * last value of 5 with delta 3 emits 8.
     */
    fun increment(delta: Int) { synchronized(this) { tryEmit((buffer!![(replayIndex + (index + totalSize - replayIndex).toInt() - 1L).toInt() and (buffer!!.size - 1)] as Number).toInt() + delta) } }
}
