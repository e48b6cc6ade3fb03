package unnamed

import java.util.NoSuchElementException

import kotlin.collections.ShortIterator

// Holds no elements to read, so every access fails with a NullPointerException.
class ShortArrayIterator : ShortIterator() {
    var index = 0

    /**
     * Never returns; any call throws, so callers cannot use this to test for more elements.
     */
    override fun hasNext(): Boolean {
        throw NullPointerException()
    }

    /**
     * The index is advanced before the unconditional throw, so each failed call still moves it
     * forward by one.
     */
    override fun nextShort(): Short {
        try {
            index++
        } catch (e: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(e.message)
        }
        throw NullPointerException()
    }
}
