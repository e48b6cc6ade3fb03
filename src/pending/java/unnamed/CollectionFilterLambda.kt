/*
 * Works as a predicate: kinds 0, 2 and 3 test whether the argument is in the collection, kind 1
 * matches a map entry by its view's key, and other kinds trim a mutable list to the collection.
 */
package unnamed

import android.view.View

class CollectionFilterLambda(
    private val kind: Int,
    private val items: Collection<Any?>
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? = when (kind) {
        0 -> items.contains(p1)
        1 -> {
            val entry = p1 as Map.Entry<*, *>
            // matches the entry by the key of its view
            items.hasAnyOf((entry.value as View).keyOf())
        }
        2 -> items.contains(p1)
        3 -> items.contains(p1)
        else -> (p1 as MutableList<Any?>).retainAll(items)
    }
}
