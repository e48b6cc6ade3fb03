package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import com.app.tripitacaandroidapplication.network.domain.models.event.GetEventsResponse
import java.io.IOException
import retrofit2.HttpException

/**
 * The events search's source factory (ListingsRepository.searchListings): a fresh source of the
 * events that match the search on each call. Kind 17 is the repository's one use of it.
 */
class SearchLambda(
    private val repository: ListingsRepository,
    private val userId: String,
    private val searchInfo: SearchListingsInfo,
    private val kind: Int
) : () -> PagingSource<Int, GetEventsResponse> {

    override fun invoke(): PagingSource<Int, GetEventsResponse> = object : PagingSource<Int, GetEventsResponse>() {

        override fun getRefreshKey(state: PagingState<Int, GetEventsResponse>): Int? =
            state.anchorPosition?.let { anchorPosition ->
                state.closestPageToPosition(anchorPosition)?.prevKey?.plus(10)
                    ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(10)
            }

        // Pages by skip offset, 10 a page, starting at 0; an empty page ends the list.
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GetEventsResponse> = try {
            val position = params.key ?: 0
            val events = repository.apiService.searchEvents(searchInfo, userId, 10, position).results
                .orEmpty().map { it.toGetEventsResponse() }
            LoadResult.Page(events, if (position == 0) null else position - 10, if (events.isEmpty()) null else position + 10)
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }
}
