/*
 * Builds cursors for SQLite queries in one of two ways chosen by variant. Variant 0 binds
 * arguments into the query itself before wrapping it in a cursor; other variants pass all four
 * arguments to the receiver and cast its result.
 */
package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery

/** Variant 0 binds the receiver query's arguments before creating the cursor; others delegate to the receiver. */
class QueryCursorFactory(val receiver: Any, val variant: Int) : SQLiteDatabase.CursorFactory {

    override fun newCursor(database: SQLiteDatabase?, driver: SQLiteCursorDriver?, editTable: String?, query: SQLiteQuery?): Cursor {
        when (variant) {
            0 -> {
                ((receiver) as SupportQuery).bindTo(SqlStatementBinder(query!!))
                return SQLiteCursor(driver, editTable, query)
            }

            else -> {
                // A result that is not a Cursor fails at this cast.
                return ((receiver) as CursorFactoryDelegate).invoke(database, driver, editTable, query) as Cursor
            }
        }
    }
}
