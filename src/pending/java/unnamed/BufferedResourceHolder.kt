/*
 * Serves one cached buffered source until it is closed. source and close lock the same instance,
 * so a close cannot interleave with a source call.
 */
package unnamed

class BufferedResourceHolder(
    val cached: BufferedSource?,
    supplier: () -> Any?,
    val descriptor: ResourceDescriptor
) : ResourceHolder() {
    var closed = false

    override fun describe(): ResourceDescriptor {
        return descriptor
    }

    @Synchronized
    override fun source(): BufferedSource {
        // After close, this fails with an IllegalStateException carrying the message closed.
        check(!closed) { "closed" }
        val value = cached
        if (value == null) {
            // No other input can be opened, so a missing buffer always fails.
            throw NullPointerException()
        }
        return value
    }

    @Synchronized
    override fun close() {
        closed = true
        cached?.let { CloseUtils.closeQuietly(it) }
    }
}
