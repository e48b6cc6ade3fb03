/*
 * Provides a mutable iterator over a hash-trie map builder. next fails fast when the builder's
 * modCount has changed, then records the key at the current path position. remove deletes that key
 * through the builder and rebuilds the path so iteration resumes at the entry that was next.
 * setPathIterator does that rebuild, descending from the root by 5-bit hash chunks and filling one
 * path level per node.
 */
package unnamed

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

open class PersistentHashMapMutableIterator(
    val builder: MapBuilder2,
    path: Array<ArrayIteratorBase>
) : HashMapPathIterator(builder.node, path), MutableIterator<Any?> {
    var expectedModCount = builder.modCount
    var currentKey: Any? = null
    var canRemove = false

    fun setPathIterator(keyHash: Int, node: MapNode, key: Any?, level: Int) {
        // Each level uses 5 hash bits: levels 0 to 6 shift by 0 to 30, and from level 7 (shift 35)
        // the hash is used up, so the node is treated as a collision buffer.
        val shiftedHashCode = level * 5
        if (shiftedHashCode > 30) {
            // We're at a collision node: scan its buffer until the key is found
            val buffer = node.buffer
            path[level].buffer = buffer
            path[level].dataSize = buffer.size
            path[level].index = 0
            // The key must be in the buffer; entries are key/value pairs with keys at even
            // indices, so the search steps by 2 and compares with equals.
            while (path[level].buffer[path[level].index] != key) path[level].index += 2
            pathLastIndex = level
        } else {
            val bitpos = 1 shl ScreensUtil.extractBits(keyHash, shiftedHashCode)
            if (node.hasBit(bitpos)) {
                // The key is stored directly in this node
                val entryIndex = node.entryIndex(bitpos)
                path[level].buffer = node.buffer
                // dataSize counts key and value slots, so a dataMap with 3 bits set gives 6.
                path[level].dataSize = Integer.bitCount(node.dataMap) * 2
                path[level].index = entryIndex
                pathLastIndex = level
            } else {
                // The key lives in a child node, so descend into it
                val nodeIndex = node.nodeIndex(bitpos)
                val child = node.childAt(nodeIndex)
                path[level].buffer = node.buffer
                path[level].dataSize = Integer.bitCount(node.dataMap) * 2
                // Here the index marks the child being descended into, not an entry.
                path[level].index = nodeIndex
                setPathIterator(keyHash, child, key, level + 1)
            }
        }
    }

    override fun next(): Any? {
        if (builder.modCount != expectedModCount) {
            throw ConcurrentModificationException()
        }
        if (!hasNextEntry) {
            throw NoSuchElementException()
        }
        val current = path[pathLastIndex]
        // The key is taken before super.next() advances, so remove knows what to delete.
        currentKey = current.buffer[current.index]
        canRemove = true
        return super.next()
    }

    override fun remove() {
        if (!canRemove) {
            throw IllegalStateException()
        }
        if (hasNextEntry) {
            val current = path[pathLastIndex]
            // The following key is captured before removal because the removal can reshape the
            // trie; the path is then rebuilt from the new root down to that key.
            val currentNext = current.buffer[current.index]
            builder.remove(currentKey)
            setPathIterator(currentNext.hashCode(), builder.node, currentNext, 0)
        } else {
            builder.remove(currentKey)
        }
        currentKey = null
        // Each next allows one remove; a second remove throws IllegalStateException.
        canRemove = false
        // Resyncs with the builder after this iterator's own change, so the next call to next does
        // not throw.
        expectedModCount = builder.modCount
    }
}
