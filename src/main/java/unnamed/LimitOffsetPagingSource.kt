package unnamed

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Room's paging source over a query (room-paging, which no registry here serves for Room 2.6.1):
 * the key of a page is its offset into the query's rows. Each load counts the rows and reads one
 * page with LIMIT and OFFSET in a single transaction; a change to any of the observed tables
 * invalidates the source, so the pager loads again from a fresh one. Subclasses turn a page's
 * cursor into items.
 */
abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String
) : PagingSource<Int, Value>() {

    private val registered = AtomicBoolean(false)

    private val observer = object : InvalidationTracker.Observer(tables) {
        override fun onInvalidated(tables: Set<String>) {
            invalidate()
        }
    }

    override val jumpingSupported: Boolean
        get() = true

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> =
        withContext(db.queryExecutor.asCoroutineDispatcher()) {
            if (registered.compareAndSet(false, true)) {
                db.invalidationTracker.addWeakObserver(observer)
            }
            db.runInTransaction<LoadResult<Int, Value>> {
                val count = count()
                val key = params.key ?: 0
                // Prepending reads the rows just before the key; refreshing and appending read
                // from the key on. A refresh past the end reads the last page; an append past the
                // end gives an empty last page.
                val offset = when (params) {
                    is LoadParams.Prepend -> maxOf(0, key - params.loadSize)
                    is LoadParams.Refresh ->
                        if (key >= count) maxOf(0, count - params.loadSize) else maxOf(0, key)
                    else -> minOf(maxOf(0, key), count)
                }
                val limit = when (params) {
                    is LoadParams.Prepend -> minOf(key, params.loadSize)
                    else -> params.loadSize
                }
                val items = page(limit, offset)
                val next = offset + items.size
                LoadResult.Page(
                    data = items,
                    prevKey = if (offset <= 0 || items.isEmpty()) null else offset,
                    nextKey = if (items.isEmpty() || next >= count) null else next,
                    itemsBefore = offset,
                    itemsAfter = maxOf(0, count - next)
                )
            }
        }.let { result ->
            // A load that raced with a change to the tables is dropped rather than shown.
            if (invalid) LoadResult.Invalid() else result
        }

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }

    /**
     * Turns the rows of one page into items, in row order.
     */
    abstract fun convertRows(cursor: Cursor): List<Value>

    private fun count(): Int {
        val query = derived("SELECT COUNT(*) FROM ( " + sourceQuery.sql + " )", 0)
        try {
            db.query(query).use { cursor -> return if (cursor.moveToFirst()) cursor.getInt(0) else 0 }
        } finally {
            query.release()
        }
    }

    private fun page(limit: Int, offset: Int): List<Value> {
        val query = derived("SELECT * FROM ( " + sourceQuery.sql + " ) LIMIT ? OFFSET ?", 2)
        val args = sourceQuery.argCount
        query.bindLong(args + 1, limit.toLong())
        query.bindLong(args + 2, offset.toLong())
        try {
            db.query(query).use { cursor -> return convertRows(cursor) }
        } finally {
            query.release()
        }
    }

    private fun derived(sql: String, extraArgs: Int): RoomSQLiteQuery {
        val query = RoomSQLiteQuery.acquire(sql, sourceQuery.argCount + extraArgs)
        query.copyArgumentsFrom(sourceQuery)
        return query
    }
}
