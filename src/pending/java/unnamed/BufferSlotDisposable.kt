package unnamed

// Handle for a value waiting in the buffer; disposing clears its slot
class BufferSlotDisposable(
    private val buffer: SlotBuffer,
    private val index: Long,
    private val value: Any?,
    private val listener: ListenerEntry,
) : DisposableHandle {
    override fun dispose() {
        synchronized(buffer) {
            // Slots below the head were already consumed, so there is nothing to clear.
            if (index < buffer.headIndex) return
            val slots = buffer.slots!!
            // The slot may have been reused; it is cleared only if it still holds this handle.
            // Masking assumes a power-of-two size, so index 9 with size 8 maps to slot 1.
            if (slots[index.toInt() and (slots.size - 1)] !== this) return
            SlotBuffers.setSlot(slots, index, SlotBuffers.noValue)
            buffer.cleanUp()
        }
    }
}
