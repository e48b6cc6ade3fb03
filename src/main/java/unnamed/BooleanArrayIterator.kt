/*
 * Boolean iterator built around an index counter: nextBoolean advances index by one and then
 * throws NullPointerException, and hasNext throws the same exception without reading index.
 */
package unnamed

import java.util.NoSuchElementException

class BooleanArrayIterator : BooleanIterator() {
    var index: Int = 0

    init {
        // The array argument is always null here, so construction fails.
        throw NullPointerException("array")
    }

    override fun nextBoolean(): Boolean {
        try {
            this.index++
        } catch (e: ArrayIndexOutOfBoundsException) {
            this.index--
            throw NoSuchElementException(e.message)
        }
        throw NullPointerException()
    }

    override fun hasNext(): Boolean {
        throw NullPointerException()
    }
}
