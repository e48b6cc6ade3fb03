/*
 * A CharIterator that keeps its position in index, which nextChar moves forward by one on each
 * call.
 */
package unnamed

import java.util.NoSuchElementException
import kotlin.collections.CharIterator

internal class CharArrayIterator(
    array: CharArray,
) : CharIterator() {
    var index: Int = 0

    override fun hasNext(): Boolean {
        throw NullPointerException()
    }

    override fun nextChar(): Char {
        try {
            index++
        } catch (e: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(e.message)
        }
        throw NullPointerException()
    }
}
