/*
 * Presents a hash-trie node with a known entry count as a read-only persistent map. Lookups hash
 * the key, with null hashing to 0, and start at the root node with shift 0. The entries, keys and
 * values views are created on each access and read through this holder. For map types of the same
 * family, equality compares trie nodes directly.
 */
package unnamed

import kotlin.collections.AbstractMap

class MapHolder<K, V>(@JvmField val node: MapNode, override val size: Int) : AbstractMap<K, V>(), PersistentMap<K, V> {

    override val entries: Set<Map.Entry<K, V>>
        get() = MapEntrySetView(this, 0)

    override val keys: Set<K>
        get() = MapEntrySetView(this, 1)

    override fun containsKey(key: K): Boolean {
        val hashCode = key?.hashCode() ?: 0
        return node.containsKey(hashCode, 0, key)
    }

    override val values: Collection<V>
        get() = PersistentValuesView(this)

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        // Sizes are compared first, so the node comparison only runs for maps of equal size.
        if (other !is Map<*, *> || size != other.size) {
            return false
        }
        val z = other is EmptyPersistentMap<*, *>
        val mapNode = node
        if (z) {
            // Each known map type exposes its node differently, and the ValueEquality argument
            // names the pair of types being compared. The linked map's builder, for example,
            // stores LinkedEntry values rather than plain values.
            return mapNode.equalsNode((other as EmptyPersistentMap<*, *>).hashMap.node, ValueEquality.HOLDER_VS_PERSISTENT)
        }
        if (other is MutableLinkedMap<*, *>) {
            return mapNode.equalsNode(other.builder.node, ValueEquality.HOLDER_VS_LINKED)
        }
        if (other is MapHolder<*, *>) {
            return mapNode.equalsNode(other.node, ValueEquality.HOLDER_VS_HOLDER)
        }
        if (other is MapBuilder2<*, *>) {
            return mapNode.equalsNode(other.node, ValueEquality.HOLDER_VS_BUILDER)
        }
        // Any other Map falls back to AbstractMap's entry-by-entry comparison.
        return super.equals(other)
    }

    @Suppress("UNCHECKED_CAST")
    override fun get(key: K): V? {
        val i: Int = if (key != null) {
            key.hashCode()
        } else {
            0
        }
        return node.get(i, 0, key) as V?
    }

    companion object {
        /**
         * Shared empty instance built on MapNode.EMPTY with size 0.
         */
        @JvmField
        val EMPTY = MapHolder<Nothing, Nothing>(MapNode.EMPTY, 0)
    }
}
