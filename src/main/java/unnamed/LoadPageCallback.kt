package unnamed

import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.app.tripitacaandroidapplication.network.data.local.TripitacaDatabase
import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import retrofit2.HttpException

/**
 * The stays search of GetListingsViewModel (the graph builds one a view model, over the api service
 * and the database): the stays that match the search, for the user, page by page. The plain and
 * the filtered search both post the search to the back end's stays search.
 */
class LoadPageCallback(val apiService: TripitacaApiService, val database: TripitacaDatabase) {

    fun searchListings(info: SearchListingsInfo?, user: String?): Flow<PagingData<ListingsResultDto>> =
        Pager(FetchConfig(false)) { ListingsSearchPagingSource(apiService, info ?: SearchListingsInfo(), user) }.flow

    fun searchListingsFiltered(info: SearchListingsInfo?, user: String?): Flow<PagingData<ListingsResultDto>> =
        searchListings(info, user)
}

/** Pages the stays search by skip offset, 10 a page, starting at 0; an empty page ends the list. */
private class ListingsSearchPagingSource(
    private val apiService: TripitacaApiService,
    private val info: SearchListingsInfo,
    private val user: String?
) : PagingSource<Int, ListingsResultDto>() {

    override fun getRefreshKey(state: PagingState<Int, ListingsResultDto>): Int? =
        state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(10)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(10)
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ListingsResultDto> = try {
        val position = params.key ?: 0
        val listings = apiService.searchListings(position, 10, user, info).results
        LoadResult.Page(listings, if (position == 0) null else position - 10, if (listings.isEmpty()) null else position + 10)
    } catch (e: IOException) {
        LoadResult.Error(e)
    } catch (e: HttpException) {
        LoadResult.Error(e)
    }
}
