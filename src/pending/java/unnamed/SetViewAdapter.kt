/*
 * A read-only Set whose size, emptiness and membership queries all go to the wrapped SlotStorage;
 * containsAll is true for an empty collection.
 */
package unnamed

abstract class SetViewAdapter(private val storage: SlotStorage) : Set<Any?> {

    override val size: Int get() = storage.d

    override fun isEmpty(): Boolean = storage.b()

    override fun contains(element: Any?): Boolean = storage.a(element)

    override fun containsAll(elements: Collection<Any?>): Boolean {
        return elements.all { element -> storage.a(element) }
    }
}
