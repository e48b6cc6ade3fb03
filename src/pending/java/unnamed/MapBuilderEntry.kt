/*
 * A mutable map entry of two kinds, chosen by the constructor. The first kind is handed out by a
 * map builder's cursor; writing it puts the value back into the builder and may resync the cursor.
 * The second kind holds a linked-map node; writing it replaces that node in the owning map.
 * Reading value returns the stored value for the first kind and unwraps the node for the second.
 */
package unnamed

class MapBuilderEntry : MapEntryBase, MutableMap.MutableEntry<Any?, Any?> {

    // 0: entry handed out by a builder iterator, 1: entry whose value sits in linked map links
    private val kind: Int
    private val owner: Any
    private var _value: Any?

    constructor(parentIterator: MapBuilderCursor, key: Any?, value: Any?) : super(0, key, value) {
        kind = 0
        owner = parentIterator
        _value = value
    }

    constructor(mutableMap: MutableMap<Any?, Any?>, key: Any?, links: LinkedMapValue) : super(0, key, links.value) {
        kind = 1
        owner = mutableMap
        _value = links
    }

    override val value: Any?
        get() = when (kind) {
            0 -> _value
            else -> (_value as LinkedMapValue).value
        }

    override fun setValue(newValue: Any?): Any? {
        when (kind) {
            0 -> {
                val oldValue = _value
                _value = newValue

                // Update backing map logic
                val iterator = (owner as MapBuilderCursor).base
                val builder = iterator.builder
                // Only keys still present in the builder are written back; for a removed key, only
                // this entry's own copy changes.
                if (builder.containsKey(key)) {
                    if (iterator.hasNext) {
                        if (!iterator.hasNext) {
                            throw NoSuchElementException()
                        }
                        // Remember the key under the cursor so the path can be rebuilt after the update
                        val node = iterator.path[iterator.pathLastIndex]
                        val currentKey = node.buffer[node.index]
                        builder.put(key, newValue)
                        // The put may restructure the builder, so the cursor's path is rebuilt
                        // from the root using the remembered key's hash, keeping iteration on the
                        // same element.
                        iterator.resetPathIterator(currentKey?.hashCode() ?: 0, builder.root, currentKey, 0)
                    } else {
                        builder.put(key, newValue)
                    }
                    // Syncing the expected count stops the cursor from treating this write as a
                    // concurrent modification.
                    iterator.expectedModCount = builder.modCount
                }
                return oldValue
            }
            else -> {
                val links = _value as LinkedMapValue
                val updated = LinkedMapValue(newValue, links.previous, links.next)
                _value = updated
                @Suppress("UNCHECKED_CAST")
                (owner as MutableMap<Any?, Any?>).put(key, updated)
                return links.value
            }
        }
    }

}
