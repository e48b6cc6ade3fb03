/*
 * Implements a growable array-backed list in which size counts the live elements at the front of
 * elements. Insertions first grow the array through ensureCapacity, then move the tail with
 * AppUtilsKt.copyObjects and write the new values. Removals move the tail back down and null the
 * freed end slots. asList lazily creates a single ArrayBackedList view over this vector and reuses
 * it afterwards.
 */
package unnamed

import java.util.Arrays
import java.util.Comparator
import java.util.RandomAccess

class MutableNodeVector<T>(var elements: Array<Any?>) :
    RandomAccess {

    var size = 0
    var asList: ArrayBackedList<T>? = null
    fun insert(index: Int, value: T) {
        // Capacity is ensured before the tail moves, so slot size exists; inserting at index ==
        // size skips the move and acts like add.
        ensureCapacity(size + 1)
        elements.let { content ->
            if (index != size) {
                AppUtilsKt.copyObjects(content, index + 1, content, index, size)
            }
            content[index] = value
            size += 1
        }
    }

    fun add(value: T) {
        ensureCapacity(size + 1)
        elements.let { content ->
            content[size] = value
            size += 1
        }
    }

    /**
     * Only other's live elements are copied, never its spare capacity.
     */
    fun addAllFrom(index: Int, other: MutableNodeVector<T>) {
        if (other.isEmpty()) {
            return
        }
        ensureCapacity(size + other.size)
        elements.let { content ->
            if (index != size) {
                // The tail moves up by other.size first so the copy below can't overwrite it; e.g.
                // size 3, index 1, other.size 2 moves items 1..2 to 3..4.
                AppUtilsKt.copyObjects(content, index + other.size, content, index, size)
            }
            AppUtilsKt.copyObjects(content, index, other.elements, 0, other.size)
            size += other.size
        }
    }

    fun addAll(index: Int, list: List<T>) {
        if (list.isEmpty()) {
            return
        }
        ensureCapacity(size + list.size)
        elements.let { content ->
            if (index != size) {
                AppUtilsKt.copyObjects(content, index + list.size, content, index, size)
            }
            for (element in 0 until list.size) {
                content[index + element] = list[element]
            }
        }
        size += list.size
    }

    /**
     * Works like the List overload but walks the collection in iteration order and reports whether
     * anything was added; an empty collection returns false and leaves the vector unchanged.
     */
    fun addAll(index: Int, elements: Collection<T>): Boolean {
        if (elements.isEmpty()) return false
        ensureCapacity(size + elements.size)

        val content = this.elements

        if (index != size) {
            AppUtilsKt.copyObjects(content, index + elements.size, content, index, size)
        }
        elements.forEachIndexed { offset, item ->
            content[index + offset] = item
        }
        size += elements.size

        return true
    }

    fun asList(): List<T> {
        // The view is created on first use and cached, so later calls return the same object.
        return asList ?: ArrayBackedList(vector = this).also { asList = it }
    }

    fun clear() {
        // Only slots below size are nulled; slots at or past size are left as they are.
        elements.let { content ->
            for (element in (size - 1) downTo 0) {
                content[element] = null
            }
            size = 0
        }
    }

    operator fun contains(element: T): Boolean {
        // For an empty vector 0..-1 is an empty range, so nothing is compared; matches use equals.
        for (index in 0..(size - 1)) {
            if (elements[index] == element) return true
        }
        return false
    }

    fun ensureCapacity(capacity: Int) {
        if (elements.size < capacity) {
            // Grows to at least double the current length, e.g. length 4 needing 5 gives 8, while
            // needing 20 gives 20.
            val increase = maxOf(capacity, elements.size * 2)
            val newElements = elements.copyOf(increase)
            elements = newElements
        }
    }

    fun indexOf(element: T): Int {
        if (size > 0) {
            elements.let { content ->
                for (index in 0..(size - 1)) {
                    if (element == content[index]) {
                        return index
                    }
                }
            }
        }
        return -1
    }

    fun isEmpty(): Boolean = size == 0

    fun isNotEmpty(): Boolean = size != 0

    fun remove(element: T): Boolean {
        val index = indexOf(element)
        if (index >= 0) {
            removeAt(index = index)
            return true
        }
        return false
    }

    fun removeAt(index: Int): T {
        val content = elements
        val item = content[index]
        if (index != size - 1) {
            // Later elements move down by one, then the last live slot is nulled after size
            // shrinks, e.g. removing index 1 of [a, b, c] leaves [a, c, null].
            AppUtilsKt.copyObjects(content, index, content, index + 1, size)
        }
        size -= 1
        content[size] = null
        return item as T
    }

    fun removeRange(fromIndex: Int, toIndex: Int) {
        if (toIndex > fromIndex) {
            // When toIndex equals size nothing follows the range, so no move is needed.
            if (toIndex < size) {
                val content = elements
                AppUtilsKt.copyObjects(content, fromIndex, content, toIndex, size)
            }
            // The vacated top slots are nulled; e.g. size 5 and removing 1 until 3 leaves 3
            // elements with slots 3 and 4 cleared.
            val newSize = size - (toIndex - fromIndex)
            for (index in newSize..(size - 1)) {
                elements[index] = null
            }
            size = newSize
        }
    }

    fun sort(comparator: Comparator<T>) {
        // Only the live range 0 until size is sorted, so null slots past size never reach the
        // comparator.
        Arrays.sort(elements, 0, size, comparator as Comparator<Any?>)
    }
}
