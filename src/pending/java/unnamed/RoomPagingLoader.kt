/*
 * Loads one page for a Room-backed paging source by delegating to the given mapper object. The
 * first call hooks an invalidation observer into the database's tracker. After that, an item count
 * of -1 selects the initial load, and any other count is passed on to the non-initial load.
 */
package unnamed

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.room.InvalidationTracker
import kotlinx.coroutines.CoroutineScope

class RoomPagingLoader<RoomEntity: Any, Value: Any>(
    private val viewModel: CursorRowMapper<RoomEntity, Value>,
    private val loadParams: LoadParams<Int>,
) {
    suspend operator fun CoroutineScope.invoke(): LoadResult<Int, Value> {
        val observer = viewModel.observer
        val db = viewModel.db
        // register the observer with the database only once
        if (observer.invalidatedFlag.compareAndSet(false, true)) {
            val tracker: InvalidationTracker = db.invalidationTracker
            tracker.addObserver(InvalidationTrackerObserver(tracker, observer))
        }
        val itemCount = viewModel.itemCount.get()
        return if (itemCount == -1) {
            viewModel.initialLoad(loadParams)
        } else {
            viewModel.nonInitialLoad(loadParams, itemCount)
        }
    }
}
