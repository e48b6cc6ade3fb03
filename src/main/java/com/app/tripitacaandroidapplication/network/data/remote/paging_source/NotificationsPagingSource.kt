/*
 * Loads notifications of one type for the Paging library, keyed by skip offset and sized by
 * params.loadSize. Each returned item is mapped with toUnreadNotifications before paging. An empty
 * mapped list ends loading in both directions, and IO and HTTP failures become LoadResult.Error.
 * getRefreshKey restarts from the page nearest the anchor.
 */
package com.app.tripitacaandroidapplication.network.data.remote.paging_source

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.app.tripitacaandroidapplication.network.data.remote.NotificationApiService
import com.app.tripitacaandroidapplication.network.domain.models.notifications.UnreadNotifications
import java.io.IOException
import retrofit2.HttpException
import unnamed.toUnreadNotifications

class NotificationsPagingSource constructor(
    private val apiService: NotificationApiService,
    private val type: String
) : PagingSource<Int, UnreadNotifications>() {

    override fun getRefreshKey(state: PagingState<Int, UnreadNotifications>): Int? {
        // A first page loaded at skip 0 with 30 items has prevKey null and nextKey 30, so the
        // refresh key is 30 minus 30, which is 0.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(10)
                ?: state.closestPageToPosition(anchorPosition)?.let { page ->
                    page.nextKey?.minus(page.data.size)
                }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UnreadNotifications> {
        return try {
            val position = params.key ?: 0
            val response = apiService.getAllNotifications(
                skip = position,
                limit = params.loadSize,
                type = type
            )

            val notifications = response.notifications.map {
                it.toUnreadNotifications()
            }
            // Mapping keeps the item count, so this is the same as the server returning no
            // notifications.
            val endOfPaginationReached = notifications.isEmpty()
            // The next key advances by the number of items fetched, the previous key steps back by
            // 10, and offset 0 has no previous key.
            val nextPageKey = if (endOfPaginationReached) null else position + notifications.size
            // Skip 30 gives prevKey 20, and skip 0 has none, which stops backward loads.
            val prevPageKey = if (position != 0) position - 10 else null

            when {
                endOfPaginationReached -> LoadResult.Page(listOf(), null, null)
                else -> LoadResult.Page(notifications, prevPageKey, nextPageKey)
            }
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }
}
