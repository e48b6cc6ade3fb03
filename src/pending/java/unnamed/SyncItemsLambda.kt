/*
 * Handles one collected pointer event. When all items are done and the buttons field has a bit of
 * 0x21 set, it updates the top selection unless some change was already consumed. While items are
 * still pending, it dispatches the event to owner instead.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange

internal suspend fun EventAwaitScope.syncItems(
    source: ItemSource,
    index: ItemIndex,
    owner: CollectOwner,
) {
    val event = CollectionJobs.runCollector(this)

    if (CollectionJobs.allItemsDone(event) && event.buttons and 0x21 != 0) {
        val changes = event.changes as List<*>
        var anyConsumed = false
        for (change in changes) {
            if ((change as PointerInputChange).isConsumed()) {
                anyConsumed = true
                break
            }
        }
        // Only update the selection when no change in this event was consumed yet
        if (!anyConsumed) {
            CollectionJobs.updateTopSelection(this, source, index, event)
            return
        }
    }

    // When a consumed change blocked the selection, this check is false, so nothing further
    // happens.
    if (!CollectionJobs.allItemsDone(event)) {
        CollectionJobs.dispatchPending(this, owner, event)
    }
}
