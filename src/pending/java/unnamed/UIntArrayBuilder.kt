/*
 * A growable buffer of unsigned ints held in an IntArray; `data` must be assigned before any call,
 * and build copies only the first `size` entries.
 */
package unnamed

@OptIn(ExperimentalUnsignedTypes::class)
class UIntArrayBuilder : PrimitiveBuffer() {
    lateinit var data: IntArray
    var size = 0
    override fun build(): UIntArray {
        return data.copyOf(size).asUIntArray()
    }

    override fun ensureCapacity(i: Int) {
        if (data.size < i) {
            // Growth is at least double, for example capacity 4 asked for 5 becomes 8.
            data = data.copyOf(
                i.coerceAtLeast(
                    data.size * 2
                )
            )
        }
    }

    override fun size(): Int {
        return size
    }
}
