/*
 * Wraps a string-keyed map as a value whose equality and hash follow the map's contents, and EMPTY
 * is one shared empty instance. Iteration yields each key paired with null.
 */
package unnamed

class Parameters(val map: Map<String, Any?>) : Iterable<Pair<String, Any?>> {

    override fun equals(other: Any?): Boolean {
        return this === other || (other is Parameters && this.map == other.map)
    }

    override fun hashCode(): Int {
        return map.hashCode()
    }

    override fun iterator(): Iterator<Pair<String, Nothing?>> {
        // The whole list is built before the iterator is returned, so any non-null value throws
        // before a single pair is produced. Pair order follows the map's iteration order.
        val list = ArrayList<Pair<String, Nothing?>>(map.size)
        map.forEach { (k, v) ->
            // Only null values can be cast; any other value fails the cast
            if (v != null) throw ClassCastException()
            list.add(Pair(k, null))
        }
        return list.iterator()
    }

    override fun toString(): String = "Parameters(entries=$map)"

    companion object {
        val EMPTY = Parameters(mapOf())
    }
}
