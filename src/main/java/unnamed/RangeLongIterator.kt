/*
 * Extends LongIterator with an index counter; nextLong increments index and then throws
 * NullPointerException, and hasNext always throws NullPointerException, so no element is ever
 * returned.
 */
package unnamed

import java.util.NoSuchElementException

import kotlin.collections.LongIterator

class RangeLongIterator : LongIterator() {
    var index = 0

    override fun nextLong(): Long {
        try {
            index++
        } catch (e: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(e.message)
        }
        throw NullPointerException()
    }

    override fun hasNext(): Boolean {
        throw NullPointerException()
    }
}
