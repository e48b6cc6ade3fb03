/*
 * Loads experiences page by page for the Paging library. Keys are item offsets, and every request
 * sends the search filters and the optional user id given at construction. load starts at offset 0
 * when there is no key, and an empty result ends loading in both directions. IO and HTTP failures
 * come back as LoadResult.Error instead of being thrown. getRefreshKey picks a restart offset from
 * the page nearest the anchor.
 */
package com.app.tripitacaandroidapplication.network.data.remote.paging_source

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import com.app.tripitacaandroidapplication.network.domain.models.new_experiences.GetExperiencesResponse
import java.io.IOException
import retrofit2.HttpException

class ExperiencesPagingSource(
    private val tripitacaApiService: TripitacaApiService,
    private val searchListingsInfo: SearchListingsInfo,
    private val userId: String?,
) : PagingSource<Int, GetExperiencesResponse>() {

    /**
     * Restarts at the offset of the page closest to the anchor: prevKey 10 gives 20, otherwise
     * nextKey minus that page's size; no anchor gives null.
     */
    override fun getRefreshKey(state: PagingState<Int, GetExperiencesResponse>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(10)
                ?: state.closestPageToPosition(anchorPosition)?.let { page ->
                    page.nextKey?.minus(page.data.size)
                }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GetExperiencesResponse> {
        return try {
            val position = params.key ?: 0
            // params.loadSize is passed as the limit, so the first load and later appends can ask
            // for different item counts.
            val response = tripitacaApiService.getExperiences(
                position,
                params.loadSize,
                userId,
                searchListingsInfo,
            )
            val endOfPaginationReached =
                response.results.isEmpty()
            val currentPageKey = position
            // The next key advances by the number of items loaded; the previous key steps back by 10.
            val nextPageKey =
                if (endOfPaginationReached) null else currentPageKey + response.results.size
            // Offset 30 gives prevKey 20, while offset 0 gives null, which stops loading
            // backwards.
            val prevPageKey =
                if (currentPageKey != 0) currentPageKey - 10 else null
            when {
                // An empty result yields an empty page with both keys null; for example, offset 40
                // returning nothing gives Page([], null, null).
                endOfPaginationReached -> LoadResult.Page(listOf(), null, null)
                else -> LoadResult.Page(response.results, prevPageKey, nextPageKey)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            LoadResult.Error(e)
        } catch (e: HttpException) {
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }
}
