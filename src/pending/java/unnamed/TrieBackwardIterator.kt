/*
 * Walks a 32-way trie of arrays in both directions. path holds the nodes from the root down to the
 * leaf containing the current position. A move rebuilds only the levels whose index group changed,
 * and the end position keeps the last leaf.
 */
package unnamed

class TrieBackwardIterator(
    root: Array<Any?>,
    index: Int,
    size: Int,
    height: Int,
) : BaseListIterator(index, size, 0) {
    var depth: Int = height
    var path: Array<Any?> = arrayOfNulls(height)
    var reachedEnd: Boolean = false

    init {
        path[0] = root
        val reachedEnd = index == size
        this.reachedEnd = reachedEnd
        // At the end position there is no element, so the path is built for index - 1, ready for
        // previous.
        buildPath(index - (if (reachedEnd) 1 else 0), 1)
    }

    fun currentElement(): Any? = (path[depth - 1] as Array<Any?>)[index and 31]

    fun buildPath(elementIndex: Int, startLevel: Int) {
        var level = startLevel
        // Example: with depth 3, level 1 uses shift 10 and level 2 uses shift 5; the leaf slot
        // comes from index and 31.
        var shift = (depth - level) * 5
        while (level < depth) {
            path[level] = (path[level - 1] as Array<Any?>)[TripScreenComponents.extractBits(elementIndex, shift)]
            shift -= 5
            level++
        }
    }

    fun shiftPathToLeaf(value: Int) {
        var shift = 0
        // Counts the low five-bit groups equal to value. Example: stepping from 31 to 32 gives
        // shift 5, so buildPath runs from depth - 1 and refreshes only the leaf.
        while (TripScreenComponents.extractBits(index, shift) == value) {
            shift += 5
        }
        if (shift > 0) {
            val level = (depth - 1) - (shift / 5)
            buildPath(index, level + 1)
        }
    }

    override fun next(): Any? {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        val currentElement: Any? = currentElement()
        index = index + 1
        // Reaching size keeps the last leaf, so a following previous needs no rebuild.
        if (index == size) {
            reachedEnd = true
        } else {
            shiftPathToLeaf(0)
        }
        return currentElement
    }

    override fun previous(): Any? {
        if (!hasPrevious()) {
            throw NoSuchElementException()
        }
        index = index - 1
        if (reachedEnd) {
            reachedEnd = false
        } else {
            shiftPathToLeaf(31)
        }
        return currentElement()
    }
}
