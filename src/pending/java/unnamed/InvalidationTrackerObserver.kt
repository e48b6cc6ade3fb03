/*
 * Forwards table-change notifications to an observer held only through a weak reference; once that
 * observer has been garbage collected, the next notification removes this wrapper from the tracker
 * instead.
 */
package unnamed

import java.lang.ref.WeakReference

class InvalidationTrackerObserver(
    private val tracker: TableInvalidationTracker,
    observer: TableChangeObserver
) : TableObserver(observer.tableNames) {
    private val delegateRef = WeakReference(observer)

    override fun collectTables(tables: Set<String>) {
        val delegate = delegateRef.get() as TableObserver?
        if (delegate == null) {
            tracker.removeObserver(this)
        } else {
            delegate.collectTables(tables)
        }
    }
}
