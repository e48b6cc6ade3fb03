/*
 * Forwards close, read and timeout to the wrapped Source unchanged, so a subclass overrides only
 * the calls it must alter.
 */
package unnamed

import java.io.IOException

abstract class ForwardingSource(@get:JvmName("delegate") val delegate: Source) : Source {
    @Throws(IOException::class)
    override fun close() = delegate.close()

    @Throws(IOException::class)
    override fun read(sink: Buffer, byteCount: Long): Long = delegate.read(sink, byteCount)

    override fun timeout(): Timeout = delegate.timeout()

    /**
     * Prints the runtime subclass name, not ForwardingSource.
     */
    override fun toString(): String = "${this.javaClass.simpleName}($delegate)"

    @Deprecated("Use the delegate property instead")
    @JvmName("_deprecated_delegate")
    fun delegate(): Source = delegate
}
