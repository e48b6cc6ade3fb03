/*
 * Growable ShortArray buffer whose reported size is its write position.
 */
package unnamed

class ShortArrayBuilder : PrimitiveArrayBuffer() {
    lateinit var buffer: ShortArray
    var position = 0

    override val size: Int
        get() = position

    override fun ensureCapacity(requiredCapacity: Int) {
        val buffer = this.buffer
        // Grows to double the length or to the required size, whichever is larger: 8 needing 10
        // gives 16, 8 needing 20 gives 20. buffer must be set first.
        if (buffer.size < requiredCapacity) {
            val newSize = buffer.size * 2
            this.buffer = buffer.copyOf(
                if (requiredCapacity < newSize) newSize
                else requiredCapacity
            )
        }
    }

    override fun toArray(): Any = buffer.copyOf(position)
}
