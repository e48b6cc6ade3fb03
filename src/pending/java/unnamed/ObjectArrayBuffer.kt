package unnamed

import kotlin.math.max

/**
 * Backed by arrays of objects.
 */
class ObjectArrayBuffer(capacity: Int = 16) : ObjectArrayBuffer2() {
    init {
        values =
            if (capacity == 0) BannerComposables.EMPTY_VALUES else arrayOfNulls<Any>(capacity)
    }

    fun append(value: Any?) {
        val newSize = size + 1
        // Grows by half when full.
        if (values.size < newSize) {
            // The buffer grows by half its size, or to the exact size if that is larger. Example:
            // size 10 becomes 15, and size 1 becomes 2.
            values = values.copyOf(max(newSize, values.size * 3 / 2))
        }
        values[size] = value
        size++
    }
}
