/*
 * A read-only list interface whose edit methods (insert, append, add all, set, remove at index,
 * filter) each return an ExtendedList, with builder() for batch edits; @UnsafeVariance lets
 * covariant E appear in parameters.
 */
package unnamed

public interface ExtendedList<out E> : List<E> {
    public fun builder(): ExtendedListBuilder<@UnsafeVariance E>
    public fun add(index: Int, element: @UnsafeVariance E): ExtendedList<E>
    public fun add(element: @UnsafeVariance E): ExtendedList<E>
    public fun addAll(elements: Collection<@UnsafeVariance E>): ExtendedList<E>
    public fun set(index: Int, element: @UnsafeVariance E): ExtendedList<E>

    public fun removeAtIndex(index: Int): ExtendedList<E>

    public fun filterBy(items: CollectionFilterLambda): ExtendedList<E>
}
