/*
 * Forwards write, flush, timeout and close unchanged to a wrapped delegate sink, so an abstract
 * subclass only overrides the calls it needs to change.
 */
package unnamed

import java.io.IOException

@Suppress("NAME_SHADOWING")
  abstract class ForwardingSink(delegate: Sink) : Sink {

    private val `delegate`: Sink = delegate

    @Deprecated("")
    @JvmName("_deprecated_delegate")
    fun deprecatedDelegate(): Sink = `delegate`

    @JvmName("delegate")
    fun `delegate`(): Sink = `delegate`

    @Throws(IOException::class)
    
      override fun write(source: Buffer, byteCount: Long) {
        `delegate`.write(source, byteCount)
    }

    @Throws(IOException::class)
    
      override fun flush() {
        `delegate`.flush()
    }

    override fun timeout(): Timeout = `delegate`.timeout()

      override fun close() {
        `delegate`.close()
    }

    override fun toString(): String {
        // Renders as the runtime subclass's simple name followed by the delegate's own string
        // form.
        return "${this::class.java.simpleName}(${`delegate`})"
    }

}
