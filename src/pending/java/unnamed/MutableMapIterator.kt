/*
 * Mutable key iterator over a persistent hash map builder that detects outside changes through the
 * builder's modCount. next records the key under the cursor before advancing, and remove deletes
 * that key; if iteration continues, it then re-walks the trie to the key that was next, so the
 * cursor survives restructuring.
 */
package unnamed

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

open class MutableMapIterator<K, V>(
    val map: PersistentHashMapBuilder<K, V>,
    trieIterators: Array<ArrayIteratorBase<K, V>>,
) : PersistentHashMapBaseIterator<K, V>(map.root, trieIterators), MutableIterator<K> {

    /**
     * Snapshot of the builder's modCount; remove refreshes it after its own change, so only
     * outside edits throw.
     */
    var modCount: Int = map.modCount
    var lastKey: K? = null
    var canRemove: Boolean = false

    final override fun next(): K {
        if (map.modCount != modCount) throw ConcurrentModificationException()
        if (!hasNext) throw NoSuchElementException()
        canRemove = true
        val it = path[currentDepth]
        lastKey = it.items[it.index] as K
        return super.next()
    }

    final override fun remove() {
        if (!canRemove) throw IllegalStateException()
        if (hasNext) {
            if (!hasNext) throw NoSuchElementException()
            val currentKey = path[currentDepth].items[path[currentDepth].index] as K
            (map as MutableMap<Any?, Any?>).remove(lastKey)
            val hash = currentKey?.hashCode() ?: 0
            seekToKey(hash, map.root, currentKey, 0)
        } else {
            (map as MutableMap<Any?, Any?>).remove(lastKey)
        }
        lastKey = null
        canRemove = false
        modCount = map.modCount
    }

    /**
     * Rebuilds the path from node down to key, using five hash bits per level; past shift 30 the
     * node holds collisions and is scanned in key-value steps of two.
     */
    fun seekToKey(hash: Int, node: TrieNode<K, V>, key: K?, depth: Int) {
        val shift = depth * 5
        if (shift > 30) {
            // Collision node: scan its entries linearly for the key.
            path[depth].moveToIndex(node.buffer, node.buffer.size, 0)
            while (true) {
                val it = path[depth]
                if (it.items[it.index] == key) break
                path[depth].index += 2
            }
            currentDepth = depth
            return
        }
        val bitPos = 1 shl ComposeViewUtils.extractBitField(hash, shift)
        if (node.hasEntryAt(bitPos)) {
            val idx = node.entryIndex(bitPos)
            // Entries take two buffer slots each, key then value, so the range is twice the
            // bitmap's entry count.
            path[depth].moveToIndex(node.buffer, Integer.bitCount(node.bitmap) * 2, idx)
            currentDepth = depth
        } else {
            val idx = node.nodeIndex(bitPos)
            val child = node.childAt(idx)
            path[depth].moveToIndex(node.buffer, Integer.bitCount(node.bitmap) * 2, idx)
            seekToKey(hash, child, key, depth + 1)
        }
    }
}
