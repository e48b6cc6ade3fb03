/*
 * Walks a MutableList forward and backward from a starting position, using a cursor that sits
 * between elements. add and remove edit the list at the cursor, and set writes to the slot
 * recorded by the latest next or previous.
 */
package unnamed

public class ListBackedIterator<T>(
    @PublishedApi
    internal val list: MutableList<T>,
    index: Int
) : MutableListIterator<T> {

    @PublishedApi
    internal var index = index

    private var lastReturned = index

    override public fun hasNext(): Boolean = index < list.size

    override public fun hasPrevious(): Boolean = index > 0

    override public fun next(): T {
        lastReturned = index
        return list[index++]
    }

    override public fun nextIndex(): Int = index

    override public fun previous(): T {
        // previous moves the cursor left before reading, so with the cursor at 3 it returns
        // list[2] and records 2 for set.
        lastReturned = index - 1
        return list[--index]
    }

    override public fun previousIndex(): Int = index - 1

    override public fun add(element: T) {
        list.add(index, element)
        ++index
    }

    override public fun remove() {
        list.removeAt(--index)
    }

    /**
     * Replaces the element last returned by next or previous.
     */
    override public fun set(element: T) {
        list[lastReturned] = element
    }
}
