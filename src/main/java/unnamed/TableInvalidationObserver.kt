package unnamed

/**
 * Forwards table invalidations to [tracker].
 */
class TableInvalidationObserver(
    private val tracker: TableObserver,
    private val tableIds: IntArray,
    private val tableNames: Array<String>
) {

    // Set holding the first table name, reported for a single-table observer
    private val firstTableNames: Set<String> = when {
        // An observer with no tables gets an empty set, so index zero is never read.
        tableNames.isEmpty() -> emptySet()
        else -> setOf(tableNames[0])
    }

    init {
        // Ids and names are matched by index, so both arrays must have the same length.
        check(tableIds.size == tableNames.size)
    }

    /**
     * Maps invalidated ids to the names this observer watches and notifies the tracker only when
     * at least one matches.
     */
    fun notifyTablesInvalidated(invalidatedTablesIds: Set<Int>) {
        val invalidatedTableNames: Set<String> = when {
            tableIds.isNotEmpty() -> {
                when {
                    // Optimization for a single-table observer.
                    tableIds.size == 1 -> {
                        if (invalidatedTablesIds.contains(tableIds[0])) {
                            // Reuses the prebuilt one-name set instead of building a new set per
                            // call.
                            firstTableNames
                        } else {
                            emptySet()
                        }
                    }
                    else -> {
                        // For multi-table, creates a set of strings for invalidated tables
                        buildSet {
                            // Ids not watched here are ignored; names come out in this observer's
                            // order.
                            tableIds.indices.forEach {
                                if (invalidatedTablesIds.contains(tableIds[it])){
                                    add(tableNames[it])
                                }
                            }
                        }
                    }
                }
            }
            else -> emptySet()
        }
        // Invoke the down stream tracker's observer
        if (invalidatedTableNames.isNotEmpty()) tracker.collectTables(invalidatedTableNames)
    }
}
