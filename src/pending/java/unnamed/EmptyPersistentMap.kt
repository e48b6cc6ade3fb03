/*
 * Read-only map over a MapHolder whose values are LinkedValue wrappers. size and containsKey
 * delegate to the holder, get unwraps the stored value, and entries, keys and values are views
 * built over this map. equals chooses a node comparison by the other map's type and falls back to
 * AbstractMap's entry-by-entry check. EMPTY uses ChainMarkers.END for both first and last.
 */
package unnamed

import kotlin.collections.AbstractMap

class EmptyPersistentMap<K, V>(
    val first: Any?,
    val last: Any?,
    val hashMap: MapHolder<K, LinkedValue<V>>
) :
    AbstractMap<K, V>(), PersistentMapBase<K, V> {
    override val size: Int get() = hashMap.size

    override val entries: Set<Map.Entry<K, V>> get() = MapEntrySetView2(this, 0)

    override val keys: Set<K> get() = MapEntrySetView2(this, 1)

    /**
     * Returns null when the holder has no entry for key.
     */
    override operator fun get(key: K): V? =
        hashMap.get(key)?.value

    override fun containsKey(key: K): Boolean =
        hashMap.containsKey(key)

    override val values: Collection<V> get() = MapEntryValues(this)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Map<*, *>) return false
        // Maps of differing size return false before any node is compared.
        if (size != other.size) return false
        return when (other) {
            is EmptyPersistentMap<*, *> -> hashMap.node.equalsWith(other.hashMap.node, ValueComparators.ORDERED_MAP)
            is OrderedMapBuilder<*, *> -> hashMap.node.equalsWith(other.hashMapBuilder.node, ValueComparators.ORDERED_BUILDER)
            is MapHolder<*, *> -> hashMap.node.equalsWith(other.node, ValueComparators.HASH_MAP)
            is HashMapBuilder<*, *> -> hashMap.node.equalsWith(other.node, ValueComparators.HASH_BUILDER)
            else -> super.equals(other)
        }
    }

    companion object {
        @JvmField
        val EMPTY = EmptyPersistentMap<Any?, Any?>(
            ChainMarkers.END, ChainMarkers.END, MapHolder.EMPTY)
    }
}
