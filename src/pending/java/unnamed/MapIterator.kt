/*
 * Iterates a map in one of four modes picked by kind. Kinds 0, 1 and 2 walk the map's root and
 * hashMap with an OrderedLinksIterator and yield MapEntryBase entries, keys or values, in that
 * order. Kind 3, set only by the EntryListHolder constructor, yields items of a plain entry list
 * cast to EntryItem.
 */
package unnamed

class MapIterator : Iterator<Any?> {

    val delegate: Iterator<*>
    val kind: Int

    constructor(map: EmptyPersistentMap, kind: Int) {
        this.kind = kind
        // Every kind builds the same iterator; kind only changes what next returns.
        this.delegate = when (kind) {
            0 -> OrderedLinksIterator(map.root, map.hashMap, 0)

            1 -> OrderedLinksIterator(map.root, map.hashMap, 0)

            2 -> OrderedLinksIterator(map.root, map.hashMap, 0)

            else -> OrderedLinksIterator(map.root, map.hashMap, 0)
        }
    }

    constructor(holder: EntryListHolder) {
        this.kind = 3
        this.delegate = holder.entries.iterator()
    }

    override fun hasNext(): Boolean = when (kind) {
        0, 1, 2 -> (delegate as OrderedLinksIterator).hasNext()
        else -> delegate.hasNext()
    }

    override fun next(): Any? = when (kind) {
        0 -> {
            val iter = delegate as OrderedLinksIterator
            val key = iter.nextKey
            val link = iter.nextLink()
            MapEntryBase(0, key, link.value)
        }

        1 -> {
            val iter = delegate as OrderedLinksIterator
            val key = iter.nextKey
            // The link is still consumed so the next call moves on to the following key.
            iter.nextLink() // Advance past the current link
            key
        }

        2 -> {
            val iter = delegate as OrderedLinksIterator
            iter.nextLink().value
        }

        else -> delegate.next() as EntryItem
    }
}
