/*
 * Iterates the occupied slots of a SlotStorage and lets remove delete the slot recorded in
 * lastIndex.
 */
package unnamed

class SlotStorageIterator(val storage: SlotStorage) : MutableIterator<Any?> {
    val iterator = buildIterator(OccupiedSlotSequence(storage, this, null))
    var lastIndex = -1
    override fun hasNext() = iterator.hasNext()
    override fun next() = iterator.next()
    override fun remove() {
        val index = lastIndex
        // remove does nothing while lastIndex is -1 and resets it to -1 after removing, so a
        // second remove in a row is ignored.
        if (index != -1) {
            storage.removeAt(index)
            lastIndex = -1
        }
    }
}
