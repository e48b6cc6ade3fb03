/*
 * Walks the base array two slots at a time, turning each key and value pair into one entry.
 */
package unnamed

class ParentEntryIterator(
	val parentIterator: MapBuilderCursor
) : ArrayIteratorBase(0) {

	override fun next(): MutableMap.MutableEntry<Any?, Any?> {
		val i = index
		index = i + 2
		return MapBuilderEntry(parentIterator, array[i], array[i + 1])
	}
}
