package com.app.tripitacaandroidapplication.network.data.remote.paging_source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService
import com.app.tripitacaandroidapplication.network.domain.models.event.GetEventsResponse
import retrofit2.HttpException
import java.io.IOException
import unnamed.toGetEventsResponse

/**
 * Uses numeric offset keys that start at 0 and step by the size of each load.
 */
class AffiliateEventsPagingSource(
    private val tripitacaApiService: TripitacaApiService,
    private val userId: String
) : PagingSource<Int, GetEventsResponse>() {


    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GetEventsResponse> {
        return try {

            // The key advances by params.loadSize. Example: keys 0, 30, 40.
            val position = params.key ?: 0
            val response = tripitacaApiService.getAffiliateEvents(userId, position, params.loadSize)
            // A null results value throws NullPointerException, which neither catch handles, so it
            // propagates.
            val events = response.results!!.map { it.toGetEventsResponse() }

            val nextKey = if (events.isEmpty()) null else  position+ params.loadSize
            LoadResult.Page(
                data = if (events.isEmpty()) listOf() else events,
                prevKey = if (events.isEmpty() || position == 0) null else position - 10 ,
                nextKey = nextKey
            )
        } catch (exception: IOException) {
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, GetEventsResponse>): Int? {
        // The anchor page's own offset: its prevKey plus 10, else 0 for the first page. Example:
        // prevKey 10 gives 20.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(10)
                ?: state.closestPageToPosition(anchorPosition)?.let { 0 }
        }
    }
}
