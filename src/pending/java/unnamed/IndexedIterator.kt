/*
 * Walks a collection by position, returning keys or values of an IndexedCollection or slots of an
 * ArrayBackedCollection, and can remove the last element it returned.
 */
package unnamed

class IndexedIterator<T : Any>(var size: Int) : MutableIterator<T> {

    /**
     * A value of 0 reads keys, 1 reads values, and any other value reads the array-backed
     * collection.
     */
    var kind: Int = 0
    var source: Any? = null

    var index = 0
    var removable = false

    constructor(collection: ArrayBackedCollection<T>) : this(collection.size) {
        kind = 2
        source = collection
    }

    constructor(sorted: IndexedCollection<T>, direction: Int) : this(sorted.size) {
        kind = direction
        when (direction) {
            1 -> source = sorted
            else -> source = sorted
        }
    }

    override fun hasNext(): Boolean = index < size

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        val i = index
        val value =
            when (kind) {
                0 -> (source as IndexedCollection<T>).keyAt(i)
                1 -> (source as IndexedCollection<T>).valueAt(i)
                else -> (source as ArrayBackedCollection<T>).array[i] as T
            }
        index++
        removable = true
        return value
    }

    override fun remove() {
        if (!removable) throw IllegalStateException("Call next() before removing an element.")

        // Stepping back makes the element now at that position the next one returned, and size
        // shrinks to match. For example, with size 3 after two next calls, remove deletes position
        // 1 and leaves index 1 and size 2.
        val i = --index
        when (kind) {
            0 -> (source as IndexedCollection<T>).removeAt(i)
            1 -> (source as IndexedCollection<T>).removeAt(i)
            else -> (source as ArrayBackedCollection<T>).removeAt(i)
        }

        --size
        removable = false
    }
}
