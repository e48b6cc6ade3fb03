/*
 * An IntIterator with a public index counter that nextInt increments. An
 * ArrayIndexOutOfBoundsException on that step rolls the index back and is rethrown as
 * NoSuchElementException.
 */
package unnamed

import java.util.NoSuchElementException

class IndexIterator : IntIterator() {
    var index = 0

    override fun hasNext(): Boolean {
        throw NullPointerException()
    }

    override fun nextInt(): Int {
        try {
            index++
        } catch (e: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(e.message)
        }
        throw NullPointerException()
    }
}
