/*
 * Keeps elements in an insertion-ordered LinkedHashSet and exposes them as a Collection. Extra
 * add, remove, removeAll, retainAll and clear methods change that set in place.
 */
package unnamed

class ImmutableCollectionWrapper<E> : Collection<E> {
    private val wrapper = LinkedHashSet<E>()

    override val size: Int get() = wrapper.size
    override fun isEmpty(): Boolean = wrapper.isEmpty()

    override fun containsAll(elements: Collection<E>): Boolean = wrapper.containsAll(elements)

    override fun contains(element: E): Boolean = wrapper.contains(element)

    /**
     * Duplicates are dropped, so adding an element already present returns false and changes
     * nothing.
     */
    fun add(element: E): Boolean = wrapper.add(element)

    fun remove(element: E): Boolean = wrapper.remove(element)

    fun removeAll(elements: Collection<E>): Boolean = wrapper.removeAll(elements)

    fun clear() {
        wrapper.clear()
    }

    fun retainAll(elements: Collection<E>): Boolean = wrapper.retainAll(elements)

    override fun iterator(): Iterator<E> = wrapper.iterator()

}
