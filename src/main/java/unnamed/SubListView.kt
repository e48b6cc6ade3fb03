/*
 * Presents the range from offset up to endIndex of a backing mutable list as a list of its own,
 * with indices relative to offset. Every change goes through to the backing list, and endIndex
 * moves with each add or remove, so size stays endIndex minus offset. Changes made to the backing
 * list directly do not update endIndex, so after such a change the range covers different
 * elements.
 */
package unnamed

/**
 * offset is fixed and endIndex is exclusive. For offset 2 and endIndex 5 over a list of 7, size is
 * 3 and index 0 maps to list[2].
 */
class SubListView(
    val offset: Int,
    var endIndex: Int,
    val list: MutableList<Any?>
) : MutableList<Any?> {

    override fun add(element: Any?): Boolean {
        // Appending inserts at endIndex, just after the range's last element, then grows the range
        // by one.
        list.add(endIndex++, element)
        return true
    }

    override fun add(index: Int, element: Any?) {
        // There is no view-level bounds check here. The index is shifted by offset and only the
        // backing list's own check applies.
        list.add(index + offset, element)
        endIndex++
    }

    override fun addAll(index: Int, elements: Collection<Any?>): Boolean {
        list.addAll(index + offset, elements)
        endIndex = elements.size + endIndex
        // Returns true for any non-empty collection, in step with how far endIndex grew.
        return elements.size > 0
    }

    override fun addAll(elements: Collection<Any?>): Boolean {
        list.addAll(endIndex, elements)
        endIndex = elements.size + endIndex
        return elements.size > 0
    }

    override fun clear() {
        // Removing from the top down keeps the lower indices stable while the loop runs.
        for (i in endIndex - 1 downTo offset) {
            list.removeAt(i)
        }
        endIndex = offset
    }

    override fun contains(element: Any?): Boolean {
        for (i in offset until endIndex) {
            if (list[i] == element) {
                return true
            }
        }
        return false
    }

    override fun containsAll(elements: Collection<Any?>): Boolean {
        for (element in elements) {
            if (!contains(element)) {
                return false
            }
        }
        return true
    }

    override fun get(index: Int): Any? {
        // The index is checked against this view's size, so an index at or past size fails even
        // when the backing list is longer.
        ListBounds.checkIndex(index, this)
        return list[index + offset]
    }

    override val size: Int
        get() = endIndex - offset

    override fun indexOf(element: Any?): Int {
        for (i in offset until endIndex) {
            if (list[i] == element) {
                return i - offset
            }
        }
        return -1
    }

    override fun isEmpty(): Boolean {
        return endIndex == offset
    }

    override fun iterator(): MutableIterator<Any?> {
        return ListBackedIterator(this, 0)
    }

    override fun lastIndexOf(element: Any?): Int {
        for (i in endIndex - 1 downTo offset) {
            if (list[i] == element) {
                return i - offset
            }
        }
        return -1
    }

    override fun listIterator(): MutableListIterator<Any?> {
        return ListBackedIterator(this, 0)
    }

    override fun listIterator(index: Int): MutableListIterator<Any?> {
        return ListBackedIterator(this, index)
    }

    override fun removeAt(index: Int): Any? {
        ListBounds.checkIndex(index, this)
        val removed = list.removeAt(index + offset)
        endIndex--
        return removed
    }

    override fun remove(element: Any?): Boolean {
        for (i in offset until endIndex) {
            // Only the first match in the range is removed.
            if (list[i] == element) {
                list.removeAt(i)
                endIndex--
                return true
            }
        }
        return false
    }

    override fun removeAll(elements: Collection<Any?>): Boolean {
        val before = endIndex
        for (element in elements) {
            // remove runs once per entry of elements, so each entry removes at most one matching
            // element. The result compares endIndex before and after the loop.
            remove(element)
        }
        return before != endIndex
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        val before = endIndex
        // Scanning downward means a removal never shifts an element that has not been checked yet.
        for (i in before - 1 downTo offset) {
            if (!elements.contains(list[i])) {
                list.removeAt(i)
                endIndex--
            }
        }
        return before != endIndex
    }

    override fun set(index: Int, element: Any?): Any? {
        ListBounds.checkIndex(index, this)
        return list.set(index + offset, element)
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<Any?> {
        ListBounds.checkRange(fromIndex, toIndex, this)
        // The nested view uses this view as its backing list, so its offset is relative to this
        // view. Changes made through it also move this view's endIndex.
        return SubListView(fromIndex, toIndex, this)
    }
}
