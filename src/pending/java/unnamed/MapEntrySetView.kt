/*
 * Set view over a MapHolder: kind 0 acts as an entry set and any other kind as a key set, with
 * size taken from the map's count either way.
 */
package unnamed

class MapEntrySetView(private val map: MapHolder, private val kind: Int) : AbstractSet<Any?>() {

    override val size: Int get() = when (kind) {
        0 -> this.map.count()
        else -> this.map.count()
    }

    override fun contains(element: Any?): Boolean = when (kind) {
        0 -> if (element is Map.Entry<*, *>) {
            val v = this.map.get(element.key)
            if (v != null) {
                v == element.value
            } else {
                // A null lookup is ambiguous, so a null-valued entry matches only if the key is
                // present.
                element.value == null && this.map.containsKey(element.key)
            }
        } else false
        else -> this.map.containsKey(element)
    }

    override fun iterator(): Iterator<Any?> = when (kind) {
        0 -> {
            // Both branches walk from the map root with eight iterator slots, whose factory
            // argument follows kind.
            MapEntryIterator(this.map.root, Array<ArrayIteratorBase<Any?, Any?, MutableMap.MutableEntry<Any?, Any?>>>(8) { NodeIteratorFactory(0) })
        }
        else -> {
            MapEntryIterator(this.map.root, Array<ArrayIteratorBase<Any?, Any?, Any?>>(8) { NodeIteratorFactory(1) })
        }
    }
}
