/*
 * Abstract observer that keeps table names; subclasses receive table-name sets through
 * collectTables.
 */
package unnamed

abstract class TableObserver(vararg val tables: String) {
    abstract fun collectTables(tableNames: Set<String>)
}
