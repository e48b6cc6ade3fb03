/*
 * Keeps HeapNode items in an array-backed binary min-heap, where each node records its own array
 * index so it can be removed from any position. add grows the array if needed, appends the node
 * and sifts it up. removeAt moves the last node into the gap and sifts it up or down, then
 * detaches and returns the removed node.
 */
package unnamed

import kotlinx.atomicfu.atomic

open class PriorityHeap {
    private val _size = atomic(0)

    private var size: Int
        get() = _size.value
        set(value) {
            _size.value = value
        }

    @JvmField
    var items: Array<HeapNode?>? = null

    fun add(node: HeapNode) {
        // The cast means only a HeapQueue instance can call add without ClassCastException.
        node.setOwner(this as HeapQueue)
        var currentItems = items
        if (currentItems == null) {
            // The array starts with 4 slots and doubles when full: a fifth add copies it to 8.
            currentItems = arrayOfNulls(4)
            items = currentItems
        } else if (size >= currentItems.size) {
            currentItems = currentItems.copyOf(size * 2)
            items = currentItems
        }
        val insertAt = size++
        currentItems[insertAt] = node
        node.index = insertAt
        siftUp(insertAt)
    }

    fun removeAt(index: Int): HeapNode {
        val localItems = items!!
        var removeAt = index
        val lastIndex = --size
        if (removeAt < lastIndex) {
            swap(removeAt, lastIndex)
            val parent = (removeAt - 1) / 2
            // Index 0 has no parent, so the moved node can only go down.
            if (removeAt > 0) {
                val item = localItems[removeAt]!!
                val parentItem = localItems[parent]!!
                // A moved node smaller than its parent can only rise, so the downward pass is
                // skipped.
                if (item < parentItem) {
                    swap(removeAt, parent)
                    siftUp(parent)
                    val removed = localItems[size]!!
                    removed.setOwner(null)
                    removed.index = -1
                    localItems[size] = null
                    return removed
                }
            }
            while (true) {
                val left = 2 * removeAt + 1
                if (left >= size) break
                // Picks the smaller child; the loop stops once that child is not smaller than the
                // current node.
                val highestIndex = if (left + 1 < size) {
                    if (localItems[left + 1]!! < localItems[left]!!) left + 1 else left
                } else {
                    left
                }
                if (localItems[highestIndex]!! >= localItems[removeAt]!!) break
                swap(removeAt, highestIndex)
                removeAt = highestIndex
            }
        }
        // After the swaps the target sits at index size, the old last slot; it is cleared and
        // given index -1.
        val removed = localItems[size]!!
        removed.setOwner(null)
        removed.index = -1
        localItems[size] = null
        return removed
    }

    fun siftUp(start: Int) {
        var current = start
        while (current > 0) {
            val localItems = items!!
            val parent = (current - 1) / 2
            if (localItems[parent]!! <= localItems[current]!!) break
            swap(current, parent)
            current = parent
        }
    }

    fun swap(index1: Int, index2: Int) {
        val localItems = items!!
        val tmp = localItems[index2]!!
        val other = localItems[index1]!!
        localItems[index1] = tmp
        localItems[index2] = other
        tmp.index = index1
        other.index = index2
    }
}
