/*
 * Loads pages of events for an optional user from the API by skip offset, ten items per page,
 * mapping each result to GetEventsResponse. An empty result ends paging in that direction.
 */
package com.app.tripitacaandroidapplication.network.data.remote.paging_source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService
import com.app.tripitacaandroidapplication.network.domain.models.event.GetEventsResponse
import retrofit2.HttpException
import java.io.IOException
import unnamed.toGetEventsResponse

/**
 * A null userId is sent as an empty user value.
 */
class AllEventsPagingSource(
    private val tripitacaApiService: TripitacaApiService,
    private val userId: String?,
) : PagingSource<Int, GetEventsResponse>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GetEventsResponse> {
        return try {
            val position = params.key ?: 0
            // The offset key is passed as skip with limit fixed at 10, so loads request skip 0,
            // 10, 20. params.loadSize is ignored.
            val response = tripitacaApiService.getAllEvents(
                user = userId.orEmpty(),
                limit = 10,
                skip = position
            )
            val events = response.map { it.toGetEventsResponse() }
            // Example: a non-empty page at position 20 gives nextKey 30 and prevKey 10; an empty
            // page gives nextKey null.
            val nextKey = if (events.isEmpty()) null else  position+ 10

            LoadResult.Page(
                data = if (events.isEmpty()) listOf() else events,
                prevKey = if (events.isEmpty() || position == 0) null else position - 10 ,
                nextKey = nextKey
            )
        } catch (exception: IOException) {
            // Network and HTTP failures become an error result instead of throwing; other
            // exceptions are not caught here.
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        }
    }

    /**
     * Returns null when the state has no anchor position yet.
     */
    override fun getRefreshKey(state: PagingState<Int, GetEventsResponse>): Int? {
        // The anchor page's prevKey plus 10, else its nextKey minus 10. Example: nextKey 10 gives 0.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(10)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(10)
        }
    }


}
