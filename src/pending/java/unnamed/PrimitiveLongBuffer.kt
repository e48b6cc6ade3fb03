/*
 * Growable long storage where count marks the used slots. A short array grows to the larger of the
 * requested size and double its size (size 4, request 5 gives 8), and toArray copies only the used
 * slots.
 */
package unnamed

class PrimitiveLongBuffer : PrimitiveBuffer() {

    lateinit var values: LongArray
    var count = 0

    override fun ensureCapacity(capacity: Int) {
        if (values.size < capacity) {
            values = values.copyOf(maxOf(capacity, values.size * 2))
        }
    }

    override fun size(): Int {
        return count
    }

    override fun toArray(): LongArray {
        return values.copyOf(count)
    }
}
