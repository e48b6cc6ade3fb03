/*
 * Adapts an ArrayVector to MutableList: get and set read and write the vector's elements array
 * directly, while size, search, insertion and removal delegate to vector methods. Index-based get,
 * set and removeAt check bounds through ListBounds first; add and addAll at an index leave index
 * handling to the vector. Bulk removal and retention loop over single-element operations and
 * report a change by comparing sizes before and after. Iterators and sublists are built with this
 * list as their source rather than over the raw array.
 */
package unnamed

/**
 * Mutable list view over an [ArrayVector].
 */
class ArrayBackedList(
    @JvmField val vector: ArrayVector
) : MutableList<Any?> {

    override val size: Int get() = vector.size

    override fun isEmpty(): Boolean = vector.isEmpty()

    override fun contains(element: Any?): Boolean =
        vector.containsElement(element)

    override fun containsAll(elements: Collection<Any?>): Boolean =
        elements.all { vector.containsElement(it) }

    override fun indexOf(element: Any?): Int =
        vector.indexOfElement(element)

    /**
     * Scans backward from size - 1, so the first hit is the last occurrence; only indices below
     * size are read. Returns -1 when nothing matches or the list is empty.
     */
    override fun lastIndexOf(element: Any?): Int {
        val arr = vector.elements
        for (i in vector.size - 1 downTo 0) {
            if (element == arr[i]) return i
        }
        return -1
    }

    override fun get(index: Int): Any? {
        ListBounds.checkIndex(index, this)
        return vector.elements[index]
    }

    /**
     * Overwrites the slot in place without changing size and returns the value it replaced.
     */
    override fun set(index: Int, element: Any?): Any? {
        ListBounds.checkIndex(index, this)
        val arr = vector.elements
        val old = arr[index]
        arr[index] = element
        return old
    }

    override fun add(element: Any?): Boolean {
        vector.add(element)
        return true
    }

    override fun add(index: Int, element: Any?) {
        vector.insertAt(index, element)
    }

    /**
     * Appending is an insertion at the current size.
     */
    override fun addAll(elements: Collection<Any?>): Boolean =
        vector.addAllAt(vector.size, elements)

    override fun addAll(index: Int, elements: Collection<Any?>): Boolean =
        vector.addAllAt(index, elements)

    override fun remove(element: Any?): Boolean =
        vector.removeElement(element)

    override fun removeAt(index: Int): Any? {
        ListBounds.checkIndex(index, this)
        return vector.removeAt(index)
    }

    /**
     * An empty argument returns false at once; otherwise removeElement runs once per given
     * element, duplicates included, and the result is true only if the size shrank.
     */
    override fun removeAll(elements: Collection<Any?>): Boolean {
        if (elements.isEmpty()) return false
        val before = vector.size
        for (e in elements) vector.removeElement(e)
        return before != vector.size
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        val before = vector.size
        // Walks from the end so removing index i does not shift indices still to be visited.
        // Example: [a, b, a] retaining {b} removes index 2, then index 0, leaving [b].
        for (i in before - 1 downTo 0) {
            if (vector.elements[i] !in elements) {
                vector.removeAt(i)
            }
        }
        return before != vector.size
    }

    override fun clear() {
        vector.clearAll()
    }

    override fun iterator(): MutableIterator<Any?> = ListBackedIterator(this, 0)
    override fun listIterator(): MutableListIterator<Any?> = ListBackedIterator(this, 0)
    override fun listIterator(index: Int): MutableListIterator<Any?> = ListBackedIterator(this, index)

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<Any?> {
        ListBounds.checkRange(fromIndex, toIndex, this)
        return SubListView(fromIndex, toIndex, this)
    }
}
