/*
 * Keeps tracked items with an id set, a list that is sorted once, and a snapshot-backed id map,
 * and exposes optional callbacks. applyRange converts start and end against the given coordinates
 * and hands them to the callback's controller, and returns true when there is no callback.
 */
package unnamed

import androidx.compose.ui.layout.LayoutCoordinates
import java.util.concurrent.atomic.AtomicLong

class RequestTracker(nextIdSeed: Long) : RequestListener {
    var onRemoveCallback: IdCallback? = null
    var callback: StateResetLambda? = null
    val items = ArrayList<TrackedItem>()
    var sorted = false
    val idSet = TextEditState()
    val nextId: AtomicLong = AtomicLong(nextIdSeed)

    /**
     * Reads of state go through this snapshot state, so Compose readers observe replacements.
     */
    val _state = SnapshotStateFactory.createState(ConstantsHolder.emptyMap, StructuralPolicy.policy)
    val state: LongKeyMap get() = _state.value
    var scope: CursorFactoryDelegate? = null
    var onAdded: IdCallback? = null
    var onChange: ChangeCallback? = null
    var onUpdated: IdCallback? = null

    companion object {
        val Saver: ChatListDefaults =
            ChatListDefaults(
                19,
                SaveFunction.instance,
                ResultMapper.instance,
            )
    }

    fun applyRange(coordinates: LayoutCoordinates, start: Long, end: Long, direction: Adjustment, enforce: Boolean): Boolean {
        return callback?.let {
            val controller = it.layoutChild
            val s = RangeController.convertPosition(controller, coordinates, start)
            val e = RangeController.convertPosition(controller, coordinates, end)
            controller.unregister(enforce)
            controller.updateRange(s, e, false, direction)
        } ?: true
    }

    // Sorts the items only once, relative to the given coordinates.
    fun sortedItems(coordinates: LayoutCoordinates): ArrayList<TrackedItem> {
        // After the first sort, later calls return the earlier order even when given other
        // coordinates. No code shown here clears the flag.
        if (!sorted) {
            SemanticsNodeUtils.sortWith(items, ComparatorAdapter(ContentLambda4(coordinates, 22), 2))
            sorted = true
            return items
        }
        return items
    }

    fun remove(item: TrackedItem) {
        val timelineId = item.id
        // An item whose id is not in idSet is ignored, so onRemoveCallback fires at most once per
        // tracked id.
        if (!idSet.containsKey(timelineId)) return
        items.remove(item)
        idSet.remove(timelineId)
        onRemoveCallback?.invoke(timelineId)
    }

}
