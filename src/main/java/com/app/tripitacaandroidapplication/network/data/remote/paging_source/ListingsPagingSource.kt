/*
 * Loads listings for the Paging library in fixed steps of 10 items keyed by offset, sending the
 * optional user id with each request. load ignores params.loadSize and asks for 10 items each
 * time, so keys stay at multiples of 10. IO and HTTP failures become LoadResult.Error.
 * getRefreshKey maps the page nearest the anchor back to its own offset.
 */
package com.app.tripitacaandroidapplication.network.data.remote.paging_source

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import java.io.IOException
import retrofit2.HttpException

class ListingsPagingSource(
    private val tripitacaApiService: TripitacaApiService,
    private val token: String,
    private val userId: String?,
    private val searchListingsInfo: SearchListingsInfo,
) : PagingSource<Int, ListingsResultDto>() {

    override fun getRefreshKey(state: PagingState<Int, ListingsResultDto>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(10)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(10)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ListingsResultDto> {
        return try {
            val position = params.key ?: 0
            val response = tripitacaApiService.getListings(
                position,
                10,
                userId
            )
            val endOfPaginationReached =
                response.results.isEmpty()
            val currentPageKey = position
            val nextPageKey =
                if (endOfPaginationReached) null else currentPageKey + 10
            val prevPageKey =
                if (currentPageKey != 0) currentPageKey - 10 else null
            // An empty result still returns its prevKey; for example, offset 20 with no results
            // gives Page([], 10, null).
            LoadResult.Page(response.results, prevPageKey, nextPageKey)
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }
}
