/*
 * Walks the elements of a ViewGroupIterator and their descendants in pre-order, keeping suspended
 * parent iterators on a stack.
 */
package unnamed

/** Depth-first iterator that descends into an element's child iterator whenever it has elements. */
class FlatteningIterator(group: ViewGroupIterator) : Iterator<Any?> {
    private val stack = ArrayList<Iterator<Any?>>()
    private var current: Iterator<Any?> = group

    override fun hasNext(): Boolean = current.hasNext()

    override fun next(): Any? {
        val view = current.next()
        val child = view.viewGroupWrapper()
        // It descends only into non-empty children, so current always has a next element.
        if (child != null && child.hasNext()) {
            stack.add(current)
            current = child
        } else {
            // Exhausted parents are popped until one has elements or the stack empties, so hasNext
            // covers the whole remaining tree.
            while (!current.hasNext() && stack.isNotEmpty()) {
                current = stack.last()
                stack.removeAt(stack.lastIndex)
            }
        }
        return view
    }
}
