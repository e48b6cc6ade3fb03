/*
 * A mutable map entry whose value writes through to the builder that its owner cursor walks. It
 * keeps its own copy of the value, returns the old one, and when the key is still in the builder
 * it writes there and realigns the cursor.
 */
package unnamed

import java.util.NoSuchElementException

class LinkedMapEntry<K, V>(
    private val owner: MapBuilderCursor<K, V>,
    key: K,
    value: V,
) : MapEntryBase<K, V>(1, key, value), MutableMap.MutableEntry<K, V> {

    private var currentValue: V = value

    override val value: V
        get() = currentValue

    override fun setValue(newValue: V): V {
        val oldValue = currentValue
        currentValue = newValue
        val cursor = owner.root as BuilderPathIterator<Any?, Any?>
        val builder = cursor.builder
        val k = key
        // A key no longer in the builder changes only this entry's own value.
        if (builder.containsKey(k)) {
            if (cursor.hasNext) {
                if (!cursor.hasNext) throw NoSuchElementException()
                val currentIteratorState =
                    cursor.buffer[cursor.index] as ArrayIteratorBase<Any?, Any?>
                val oldKeyReference = currentIteratorState.keys[currentIteratorState.index]
                builder[k] = newValue
                // Writing may restructure the builder, so the iterator path is rebuilt for the current key
                cursor.insertAt(oldKeyReference?.hashCode() ?: 0, builder.root, oldKeyReference, 0)
            } else {
                builder[k] = newValue
            }
            // Syncing modCount keeps the cursor from treating this write as a foreign change.
            cursor.modCount = builder.modCount
        }
        return oldValue
    }
}
