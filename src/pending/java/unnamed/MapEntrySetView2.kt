/*
 * A read-only set view over an EmptyPersistentMap. Kind 0 acts as its entry set and any other kind
 * as its key set. The size comes from the map, and iteration goes through MapIterator with the
 * matching kind.
 */
package unnamed

class MapEntrySetView2(
    private val map: EmptyPersistentMap,
    private val kind: Int
) : AbstractSet<Any?>() {

    /**
     * An entry matches when the stored value equals it, or when both values are null and the key
     * is present. A key that is missing never matches.
     */
    override fun contains(element: Any?): Boolean {
        return when (kind) {
            0 -> {
                // entrySet
                element is Map.Entry<*, *> &&
                        map[element.key]?.let { it == element.value } ?: (element.value == null && map.containsKey(element.key))
            }
            else -> {
                // keySet
                map.hashMap.containsKey(element)
            }
        }
    }

    override val size: Int
        get() = map.size

    override fun iterator(): Iterator<Any?> {
        return when (kind) {
            0 -> MapIterator(map, 0)
            else -> MapIterator(map, 1)
        }
    }
}
