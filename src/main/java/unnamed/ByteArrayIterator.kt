/*
 * Iterates over a byte array one element at a time, and turns a read past the end into
 * NoSuchElementException.
 */
package unnamed

import java.util.NoSuchElementException

class ByteArrayIterator(private val array: ByteArray?) : ByteIterator() {
    private var index = 0

    init {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(array, "array")
    }

    override fun nextByte(): Byte {
        try {
            return array!![index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment, so a failed read leaves the position at the array size and
            // hasNext stays false.
            index--
            throw NoSuchElementException(e.message)
        }
    }

    override fun hasNext(): Boolean {
        return index < array!!.size
    }
}
