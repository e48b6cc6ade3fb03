package unnamed

import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.map
import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService
import com.app.tripitacaandroidapplication.network.data.remote.dto.dayTrip.GetDayTripResponseDto
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import retrofit2.HttpException

/** How DayTripViewModel pages its day trips: every one (with the listing filters), or a search with the chosen types. */
enum class SearchType { REGULAR, SEARCH }

/**
 * The day trips that match the listing filters ([searchListingsInfo], none when null) and the
 * selected adventure types (of [filters] for a search, else of [selectedAdventureTypes]), paged
 * through `/daytrip/search` (10 a page, by skip offset), each made an item by [toItem].
 */
fun <T : Any> pagingFlowOfAll(
    type: SearchType,
    filters: List<Any?>? = null,
    searchListingsInfo: SearchListingsInfo? = null,
    selectedAdventureTypes: List<Any?>? = null,
    useCase: SearchDayTripsUseCase,
    toItem: (GetDayTripResponseDto) -> T
): Flow<PagingData<T>> {
    val types = (if (type == SearchType.SEARCH) filters else selectedAdventureTypes).orEmpty()
        .filterIsInstance<FilterItemNew>().filter { it.selected }.map { it.label }
    val info = (searchListingsInfo ?: SearchListingsInfo()).copy(selectedDayTripTypes = types.ifEmpty { null })
    return Pager(FetchConfig(false)) { DayTripPagingSource(useCase.repository.apiService, info) }.flow
        .map { page -> page.map(toItem) }
}

private class DayTripPagingSource(
    private val apiService: TripitacaApiService,
    private val info: SearchListingsInfo
) : PagingSource<Int, GetDayTripResponseDto>() {

    override fun getRefreshKey(state: PagingState<Int, GetDayTripResponseDto>): Int? =
        state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(10)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(10)
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GetDayTripResponseDto> = try {
        val position = params.key ?: 0
        val dayTrips = apiService.searchDayTrips(info, 10, position).results.orEmpty()
        LoadResult.Page(dayTrips, if (position == 0) null else position - 10, if (dayTrips.isEmpty()) null else position + 10)
    } catch (e: IOException) {
        LoadResult.Error(e)
    } catch (e: HttpException) {
        LoadResult.Error(e)
    }
}
