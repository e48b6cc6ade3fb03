/*
 * Forwards each table-invalidation notice to the stored callback without passing on which tables
 * changed.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

class TableChangeObserver(
    tables: Array<String>,
    val onInvalidated: InvalidationCallback,
) : TableObserver(tables) {
    val invalidatedFlag = AtomicBoolean(false)

    override fun onTablesInvalidated(tables: Set<String>) {
        onInvalidated()
    }
}
