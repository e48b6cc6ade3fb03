/*
 * Provides a mutable list iterator over a VectorBuilder whose elements live in a trie plus a tail
 * array: positions before the tail start are read through an ImmutableListTrieIterator, and later
 * ones directly from the tail. Each mutation goes through the vector, then refreshes the cached
 * size, the modification count and the trie iterator, so a change made outside this iterator
 * between calls surfaces as ConcurrentModificationException.
 */
package unnamed

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

/**
 * Bits per trie level, matching the 0x1f mask used for 32-entry leaves.
 */
private const val BITS = 5

class VectorBuilderIterator(
    private val vector: VectorBuilder,
    index: Int
) : IndexedListIterator(index, vector.size, 1), MutableListIterator<Any?> {
    private var modCount: Int = vector.getModCount()

    /**
     * Index of the last element returned by next or previous, or -1 after add or remove, when set
     * and remove throw IllegalStateException.
     */
    private var lastIndex: Int = -1

    private var trieIterator: ImmutableListTrieIterator? = null

    init {
        resetRoot()
    }

    private fun checkForComodification() {
        if (modCount != vector.getModCount()) throw ConcurrentModificationException()
    }

    override fun add(element: Any?) {
        checkForComodification()

        vector.add(index, element)
        index++
        size = vector.size
        modCount = vector.getModCount()
        lastIndex = -1
        resetRoot()
    }

    // Re-aims the trie iterator at the current index; elements from tailStart on live in the tail array.
    private fun resetRoot() {
        val root = vector.root
        if (root == null) {
            trieIterator = null
            return
        }
        val fixedUpperOffset = 0x1f.inv()
        // Rounds the last index down to a multiple of 32: with 70 elements, 69 gives 64, so
        // indices 0 to 63 sit in the trie and 64 to 69 in the tail.
        val tailStart = (vector.elementCount - 1) and fixedUpperOffset
        val rootShift = index.coerceAtMost(tailStart)

        // Trie height in levels: a rootShift of 5 gives 2.
        val shift = (vector.rootShift / BITS) + 1
        val ti = trieIterator
        if (ti == null)
            trieIterator = ImmutableListTrieIterator(root, rootShift, tailStart, shift)
        else {
            ti.depth = rootShift
            ti.size = tailStart
            ti.atPathEnd = shift
            if (ti.path.size < shift) {
                ti.path = arrayOfNulls<Any?>(shift)
            }
            ti.path[0] = root
            // At the tail start, the path is filled for the element just before it and flagged as
            // being on the right edge.
            val onRightEdge = if (rootShift == tailStart) 1 else 0
            ti.isAtRightEdge = onRightEdge != 0
            ti.fillPath(rootShift - onRightEdge, 1)
        }
    }

    override fun next(): Any? {
        checkForComodification()
        if (!hasNext()) throw NoSuchElementException()
        val i = index
        lastIndex = i
        val ti = trieIterator
        if (ti == null) {
            index = i + 1
            return vector.tail[i]
        } else {
            if (ti.hasNext()) {
                index++
                return ti.next()
            } else {
                // Once the trie is exhausted the index is offset by the trie size, so with 64 trie
                // elements index 65 reads tail[1].
                return vector.tail[index++ - ti.size]
            }
        }
    }

    override fun previous(): Any? {
        checkForComodification()
        if (!hasPrevious()) throw NoSuchElementException()
        val i = index
        lastIndex = i - 1

        val ti = trieIterator
        if (ti == null) {
            index = i - 1
            return vector.tail[i - 1]
        } else {
            val trieSize = ti.size

            if (i > trieSize) {
                index = i - 1
                return vector.tail[i - 1 - trieSize]
            } else {
                index = i - 1
                return ti.previous()
            }
        }
    }

    override fun remove() {
        checkForComodification()
        if (lastIndex == -1) throw IllegalStateException()
        vector.removeAt(lastIndex)
        // After next the removed element lies behind the cursor, so the cursor steps back; after
        // previous the cursor already sits at lastIndex.
        if (lastIndex < index) {
            index = lastIndex
        }
        size = vector.size
        modCount = vector.getModCount()
        lastIndex = -1
        resetRoot()
    }

    override fun set(element: Any?) {
        checkForComodification()
        if (lastIndex == -1) throw IllegalStateException()
        vector.set(lastIndex, element)
        modCount = vector.getModCount()
        resetRoot()
    }
}
