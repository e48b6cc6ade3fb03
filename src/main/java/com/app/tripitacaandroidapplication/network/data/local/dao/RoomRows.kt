package com.app.tripitacaandroidapplication.network.data.local.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import unnamed.LimitOffsetPagingSource

/**
 * Binds one row's values to an insert statement in column order, as Room's generated adapters do:
 * null as NULL, whole numbers and booleans (1 or 0) as INTEGER, fractions as REAL, text as TEXT.
 */
internal class RowWriter(private val statement: SupportSQLiteStatement) {
    private var index = 1

    fun put(value: Any?) {
        when (value) {
            null -> statement.bindNull(index)
            is String -> statement.bindString(index, value)
            is Boolean -> statement.bindLong(index, if (value) 1L else 0L)
            is Int -> statement.bindLong(index, value.toLong())
            is Long -> statement.bindLong(index, value)
            is Double -> statement.bindDouble(index, value)
            is Float -> statement.bindDouble(index, value.toDouble())
            else -> throw IllegalArgumentException("No column type for " + value.javaClass)
        }
        index++
    }
}

/**
 * Reads the current row of a cursor by column name; a NULL value (or a column the query did not
 * return) reads as null.
 */
internal class RowReader(private val cursor: Cursor) {
    private val indexes = HashMap<String, Int>()

    private fun index(column: String): Int = indexes.getOrPut(column) { cursor.getColumnIndex(column) }

    private fun present(column: String): Int? = index(column).takeIf { it >= 0 && !cursor.isNull(it) }

    fun string(column: String): String? = present(column)?.let { cursor.getString(it) }
    fun int(column: String): Int? = present(column)?.let { cursor.getInt(it) }
    fun long(column: String): Long? = present(column)?.let { cursor.getLong(it) }
    fun double(column: String): Double? = present(column)?.let { cursor.getDouble(it) }
    fun bool(column: String): Boolean? = present(column)?.let { cursor.getInt(it) != 0 }

    /**
     * An embedded object is read only when at least one of its columns holds a value, as Room
     * does; otherwise the field is null.
     */
    fun anyNotNull(vararg columns: String): Boolean = columns.any { present(it) != null }
}

/**
 * One entity table as a generated DAO uses it: an insert-or-replace adapter, a shared delete of
 * every row, and the reading of rows into entities. Writes run in a transaction on Room's
 * transaction executor.
 */
internal class EntityTable<T : Any>(
    private val db: RoomDatabase,
    private val table: String,
    private val insertSql: String,
    private val write: (RowWriter, T) -> Unit,
    private val read: (RowReader) -> T
) {
    private val insertAdapter = object : EntityInsertionAdapter<T>(db) {
        override fun createQuery(): String = insertSql

        override fun bind(statement: SupportSQLiteStatement, entity: T) {
            write(RowWriter(statement), entity)
        }
    }

    private val deleteAllStatement = object : SharedSQLiteStatement(db) {
        override fun createQuery(): String = "DELETE FROM `$table`"
    }

    /**
     * Inserts the rows in one transaction, replacing rows with the same key: either all are
     * written or none.
     */
    suspend fun insert(rows: List<T>) {
        CoroutinesRoom.execute(db, true, Callable {
            db.beginTransaction()
            try {
                insertAdapter.insert(rows)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        })
    }

    /**
     * Deletes every row in one transaction.
     */
    suspend fun deleteAll() {
        CoroutinesRoom.execute(db, true, Callable {
            val statement = deleteAllStatement.acquire()
            db.beginTransaction()
            try {
                statement.executeUpdateDelete()
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
                deleteAllStatement.release(statement)
            }
        })
    }

    fun selectAll(): RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM `$table`", 0)

    /**
     * Reads every row of the cursor, in cursor order.
     */
    fun readRows(cursor: Cursor): List<T> {
        val result = ArrayList<T>(cursor.count)
        val reader = RowReader(cursor)
        while (cursor.moveToNext()) {
            result.add(read(reader))
        }
        return result
    }

    /**
     * Runs a query and reads its rows; the query is released afterwards.
     */
    fun readQuery(query: RoomSQLiteQuery): List<T> {
        val cursor = db.query(query)
        try {
            return readRows(cursor)
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Pages through every row; the source is invalidated when the table changes.
     */
    fun pagingSource(): LimitOffsetPagingSource<T> =
        object : LimitOffsetPagingSource<T>(selectAll(), db, table) {
            override fun convertRows(cursor: Cursor): List<T> = readRows(cursor)
        }
}
