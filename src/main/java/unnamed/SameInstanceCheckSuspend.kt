/*
 * True only when item is target itself and target is neither a placeholder nor empty.
 */
package unnamed

fun sameInstanceCheckSuspend(item: SnapshotItem, target: SnapshotItem): Boolean =
    (target !is PlaceholderItem &&
            target !is EmptyItem && item === target)
