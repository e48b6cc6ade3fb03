package unnamed

import kotlin.collections.AbstractList

/**
 * [kotlin.collections.AbstractList] subclass whose membership checks go
 * through [indexOf] and whose sub lists are [SubListView] views.
 */
abstract class ImmutableAbstractList<E> : AbstractList<E>(), ImmutableListApi<E> {
    /**
     * Membership goes through indexOf, so subclasses only need a correct indexOf for contains and
     * containsAll to work.
     */
    final override fun contains(element: E): Boolean = indexOf(element) != -1

    /**
     * For an empty collection this returns true.
     */
    final override fun containsAll(elements: Collection<E>): Boolean =
        elements.all { contains(it) }

    final override fun iterator(): Iterator<E> = listIterator()

    final override fun listIterator(): ListIterator<E> = listIterator(index = 0)

    /**
     * Returns a view over this list rather than a copy, bounded by fromIndex and toIndex.
     */
    final override fun subList(fromIndex: Int, toIndex: Int): List<E> =
        SubListView(
            this,
            fromIndex,
            toIndex
        )
}
