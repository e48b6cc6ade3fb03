/*
 * Snapshot state record holding a list, its size and modCount. assign copies all three from
 * another record under a shared lock, and create reuses only the list, with both counts at zero.
 */
package unnamed

class SnapshotStateListRecord(
    var list: ExtendedList
) : StateRecord() {
    var size: Int = 0
    var modCount: Int = 0

    override fun assign(value: StateRecord) {
        kotlin.synchronized(
            lock = StringUtils2.lock,
            block = {
                val stateRecord = value as SnapshotStateListRecord
                list = stateRecord.list
                size = stateRecord.size
                modCount = stateRecord.modCount
                return@synchronized Unit
            }
        )
    }

    override fun create(): StateRecord = SnapshotStateListRecord(list)

}
