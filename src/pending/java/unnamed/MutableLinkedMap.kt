/*
 * Mutable builder over an insertion-ordered persistent map. Values are kept in a hash builder as
 * LinkedEntry records, and each record holds its value plus the previous and next keys. head and
 * tail hold the first and last keys, and SdkInitializer.END_MARKER stands for a missing neighbour.
 * Every write goes through builder and rewrites the neighbouring entries so the chain stays
 * consistent. build() combines the built hash map with head and tail into an EmptyPersistentMap,
 * and it reuses the previous map when the builder returns the same hash map.
 */
package unnamed

import kotlin.collections.AbstractMutableMap

@Suppress("UNCHECKED_CAST")
class MutableLinkedMap<K, V>(map: EmptyPersistentMap<K, V>) : AbstractMutableMap<K, V>(), PersistentMapBuilder<K, V> {
    @JvmField
    var persistentMap: EmptyPersistentMap<K, V> = map

    @JvmField
    var head: Any? = map.firstKey

    @JvmField
    var tail: Any? = map.lastKey

    /**
     * Maps each key to its LinkedEntry. It is the only store of values and links, and size and
     * lookups are read from it.
     */
    @JvmField
    val builder: MapBuilder2<K, LinkedEntry>

    init {
        // The builder starts from the source map's node and count, so no entries are copied here.
        // A fresh SdkInitializer is set as its ownership.
        val hashMap = map.hashMap
        val mapBuilder = MapBuilder2<K, LinkedEntry>()
        mapBuilder.sourceMap = hashMap
        mapBuilder.ownership = SdkInitializer()
        mapBuilder.node = hashMap.node
        mapBuilder.count = hashMap.size
        builder = mapBuilder
    }

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = MapEntrySet(this)

    override val keys: MutableSet<K>
        get() = MutableKeysView(this)

    override val size: Int
        get() = builder.size

    override fun clear() {
        builder.clear()
        val endMarker = SdkInitializer.END_MARKER
        // Both ends reset to END_MARKER so that head and tail describe an empty chain.
        tail = endMarker
        head = endMarker
    }

    override fun containsKey(key: K): Boolean {
        return builder.containsKey(key)
    }

    override val values: MutableCollection<V>
        get() = BuilderCollectionView(this)

    override fun build(): PersistentMap<K, V> {
        // When the builder returns the same hash map, the previous persistentMap is returned
        // unchanged. Otherwise a new map is built from head, tail and the result. Either way, the
        // result is stored for the next call.
        val builtMap = builder.build()
        var map = persistentMap
        if (builtMap !== map.hashMap) {
            map = EmptyPersistentMap(head, tail, builtMap)
        }
        persistentMap = map
        return map
    }

    override fun equals(other: Any?): Boolean {
        var result = true
        if (other === this) {
            return true
        }
        if (other !is Map<*, *>) {
            return false
        }
        val mapBuilder = builder
        val count = mapBuilder.size
        if (count != other.size) {
            return false
        }
        // Known map types compare trie nodes with the matching ValueEquality. Any other map goes
        // to the entry check below, which is enough for equality because the sizes already match.
        if (other is EmptyPersistentMap<*, *>) {
            result = mapBuilder.node.equalsNode(other.hashMap.node, ValueEquality.LINKED_VS_PERSISTENT)
        } else if (other is MutableLinkedMap<*, *>) {
            result = mapBuilder.node.equalsNode(other.builder.node, ValueEquality.LINKED_VS_LINKED)
        } else if (other is MapHolder<*, *>) {
            result = mapBuilder.node.equalsNode(other.node, ValueEquality.LINKED_VS_HOLDER)
        } else if (other is MapBuilder2<*, *>) {
            result = mapBuilder.node.equalsNode(other.node, ValueEquality.LINKED_VS_BUILDER)
        } else {
            require(size == other.size)
            if (!other.isEmpty()) {
                // Every entry of the other map must also be present in this one
                for (entry in other.entries) {
                    if (!MapEntries.containsEntry(this, entry)) {
                        result = false
                        break
                    }
                }
            }
        }
        return result
    }

    override fun get(key: K): V? {
        // The LinkedEntry is unwrapped so callers see only the value, and a missing key gives
        // null.
        val entry = builder.get(key)
        if (entry != null) {
            return entry.value as V?
        }
        return null
    }

    override fun hashCode(): Int {
        // Derived from the entry set, so it agrees with other Map implementations that hold equal
        // contents.
        return entries.hashCode()
    }

    /**
     * There are three cases. An existing key keeps its links and only its value changes. The first
     * key becomes both head and tail, with END_MARKER on each side. Any other new key is appended
     * after tail. Example: with keys a then b, putting c rewrites b's next to c, stores c with
     * previous b and next END_MARKER, and moves tail to c.
     */
    override fun put(key: K, value: V): V? {
        val mapBuilder = builder
        val entry = mapBuilder.get(key)
        if (entry != null) {
            val oldValue = entry.value
            // If the same instance is already stored, nothing is written and that value is
            // returned.
            if (oldValue === value) {
                return value
            }
            mapBuilder.put(key, LinkedEntry(value, entry.previous, entry.next))
            return oldValue as V?
        }
        val isEmpty = isEmpty()
        val endMarker = SdkInitializer.END_MARKER
        if (isEmpty) {
            head = key
            tail = key
            mapBuilder.put(key, LinkedEntry(value, endMarker, endMarker))
            return null
        }
        val lastKey = tail as K
        // tail is a real key whenever the map is not empty, so this lookup is expected to find an
        // entry.
        val lastEntry = mapBuilder.get(lastKey)!!
        mapBuilder.put(lastKey, LinkedEntry(lastEntry.value, lastEntry.previous, key))
        mapBuilder.put(key, LinkedEntry(value, lastKey, endMarker))
        tail = key
        return null
    }

    /**
     * Unlinks the removed key by rewriting its neighbours: the previous key's next and the next
     * key's previous. An END_MARKER neighbour means the key was the head or the tail, so that end
     * moves instead. Example: removing b from a, b, c sets a's next to c and c's previous to a.
     * Removing a sets head to b.
     */
    override fun remove(key: K): V? {
        val mapBuilder = builder
        val entry = mapBuilder.remove(key) ?: return null
        val endMarker = SdkInitializer.END_MARKER
        val next = entry.next
        val previous = entry.previous
        if (previous !== endMarker) {
            val previousEntry = mapBuilder.get(previous as K)!!
            mapBuilder.put(previous, LinkedEntry(previousEntry.value, previousEntry.previous, next))
        } else {
            head = next
        }
        if (next === endMarker) {
            tail = previous
            return entry.value as V?
        }
        val nextEntry = mapBuilder.get(next as K)!!
        mapBuilder.put(next, LinkedEntry(nextEntry.value, previous, nextEntry.next))
        return entry.value as V?
    }

    override fun remove(key: K, value: V): Boolean {
        val entry = builder.get(key)
        // The entry is removed only when the stored value equals the given one under ==.
        // remove(key) then repairs the links.
        if (entry == null || entry.value != value) {
            return false
        }
        remove(key)
        return true
    }
}
