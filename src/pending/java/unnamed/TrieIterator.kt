/*
 * Walks the elements of a 32-way trie, where each level consumes 5 bits of the index. path keeps
 * the node at each level from the root down to the current leaf. next and previous refill only the
 * levels below the point where the index crossed a leaf boundary.
 */
package unnamed

import java.util.NoSuchElementException

/**
 * This iterator iterates over the given root until it reaches the given [index] position.
 * From there on you can iterate backwards and forwards.
 */
class TrieIterator<out T>(
    root: Array<Any?>,
    index: Int,
    size: Int,
    height: Int
) : IndexedListIterator<T>(index, size, 1) {
    /**
     * The number of levels; path[depth - 1] is always the leaf that holds index.
     */
    var depth: Int = height
    var path = arrayOfNulls<Any?>(height)
    /**
     * When index equals size there is no element at index, so the path is built for index - 1
     * instead.
     */
    var atPathEnd = index == size

    init {
        // The root fills level 0, and fillPath then fills levels 1 and below.
        path[0] = root
        fillPath(index - if (atPathEnd) 1 else 0, 1)
    }

    @Suppress("UNCHECKED_CAST")
    fun current(): T = (path[depth - 1] as Array<T>)[index and 0x1f]

    @Suppress("UNCHECKED_CAST")
    fun fillPath(index: Int, depth: Int) {
        // With height 3 and depth 1, shift starts at 10 and then drops to 5, one step per level
        // filled.
        var shift = (this.depth - depth) * 5
        for (d in depth until this.depth) {
            path[d] = (path[d - 1] as Array<Any?>)[ColumnContainer.extractBits(index, shift)]
            shift -= 5
        }
    }

    fun moveToNextLeaf(skipBits: Int) {
        var shift = 0
        // Counts how many 5-bit chunks, starting from the lowest, equal skipBits. After an
        // increment a chunk of 0 means that level rolled over, and after a decrement 0x1f means
        // the same.
        while (ColumnContainer.extractBits(index, shift) == skipBits) shift += 5
        if (shift > 0) {
            // With depth 3 and only the lowest chunk rolled over, shift is 5 and leafIndex is 1,
            // so only path[2] is refilled.
            val leafIndex = depth - 1 - (shift / 5)
            fillPath(index, leafIndex + 1)
        }
    }

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        // The element is read before index moves, because current() reads at the present index.
        val result = current()
        index++
        atPathEnd = index == size
        // Once index reaches size, the path is left on the last leaf so that previous() can use it
        // unchanged.
        if (!atPathEnd) moveToNextLeaf(0)
        return result
    }

    override fun previous(): T {
        if (!hasPrevious()) throw NoSuchElementException()
        index--
        if (atPathEnd) {
            atPathEnd = false
            // The path still points at the leaf of index - 1, so no refill is needed.
            return current()
        }
        moveToNextLeaf(0x1f)
        return current()
    }
}
