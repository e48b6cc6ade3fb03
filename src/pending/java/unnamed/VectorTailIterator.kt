/*
 * Iterates a persistent vector split into a root trie of full 32-element leaves and a tail array.
 * Positions below rootIterator.size go to the backward trie iterator, and the rest are read from
 * tail.
 */
package unnamed

import java.util.NoSuchElementException

class VectorTailIterator(
    root: Array<Any?>,
    index: Int,
    val tail: Array<Any?>,
    size: Int,
    trieHeight: Int,
) : BaseListIterator(index, size, 0) {
    val rootIterator: TrieBackwardIterator

    init {
        // the root trie holds every full 32-element leaf, the rest lives in the tail
        rootIterator = TrieBackwardIterator(
            root,
            minOf(
                index,
                (size - 1) and 0x1f.inv(),
            ),
            (size - 1) and 0x1f.inv(),
            trieHeight,
        )
    }

    override fun next(): Any? {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        if (rootIterator.hasNext()) {
            index++
            return rootIterator.next()
        }
        // Example: with size 70 the trie holds (69 and not 31) = 64 elements, so index 64 reads
        // tail[0].
        return tail[index++ - rootIterator.size]
    }

    override fun previous(): Any? {
        if (!hasPrevious()) {
            throw NoSuchElementException()
        }
        // Stepping back crosses from tail into the trie only once index reaches the trie size.
        if (index > rootIterator.size) {
            index--
            return tail[index - rootIterator.size]
        }
        index--
        return rootIterator.previous()
    }
}
