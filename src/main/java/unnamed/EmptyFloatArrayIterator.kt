package unnamed

import java.util.NoSuchElementException

/**
 * No element can be read, because both hasNext and nextFloat always throw.
 */
class EmptyFloatArrayIterator : FloatIterator() {
    var index = 0

    override fun nextFloat(): Float {
        try {
            index++
        } catch (e: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(e.message)
        }
        // There is no backing array, so reading an element always fails.
        throw NullPointerException()
    }

    override fun hasNext(): Boolean {
        throw NullPointerException()
    }
}
