/*
 * A mutable list of ew3 backed by its own copy of the given collection, with each instance taking
 * a fresh id string from a counter shared by all instances. Reads and writes go directly to items,
 * while contains, indexOf, lastIndexOf and remove use AbstractList's versions.
 */
package unnamed

import android.os.Handler
import java.util.AbstractList
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger

class TypedItemList(collection: Collection<ew3>) : AbstractList<ew3>() {
    var handler: Handler? = null
    /**
     * Ids start at 1, because incrementAndGet increments before returning the value.
     */
    val idText: String = idGenerator.incrementAndGet().toString()
    val extras: ArrayList<Any?> = ArrayList()
    /**
     * Copied at construction, so later changes to the caller's collection do not reach this list.
     */
    val items: ArrayList<ew3> = ArrayList(collection)

    constructor(vararg elements: ew3) : this(elements.asList())

    override fun add(index: Int, element: ew3) {
        items.add(index, element)
    }

    override fun clear() { items.clear() }
    override fun contains(element: ew3): Boolean = super.contains(element)
    override fun get(index: Int): ew3 = items[index]
    override fun indexOf(element: ew3): Int = super.indexOf(element)
    override fun lastIndexOf(element: ew3): Int = super.lastIndexOf(element)
    override fun remove(element: ew3): Boolean = super.remove(element)
    override fun set(index: Int, element: ew3): ew3 = items.set(index, element)
    override fun removeAt(index: Int): ew3 = items.removeAt(index)
    override val size: Int get() = items.size
    override fun add(element: ew3): Boolean = items.add(element)

    companion object {
        val idGenerator = AtomicInteger()
    }
}
