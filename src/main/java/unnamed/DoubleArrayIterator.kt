/*
 * Iterates a DoubleArray forward, reporting exhaustion as NoSuchElementException rather than an
 * index error.
 */
package unnamed

class DoubleArrayIterator(
    val array: DoubleArray,
) : DoubleIterator() {
    var index: Int = 0

    override fun nextDouble(): Double {
        try {
            val values = array
            val current = index
            index = current + 1
            return values[current]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment, so a failed call leaves index at the array size.
            index--
            throw NoSuchElementException(e.message)
        }
    }

    override fun hasNext(): Boolean {
        return index < array.size
    }
}
