package com.app.tripitacaandroidapplication.network.data.remote.paging_source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import com.app.tripitacaandroidapplication.network.domain.models.packages_new.GetPackageResponse
import java.io.IOException
import retrofit2.HttpException
import unnamed.toGetPackageResponse

/**
 * Pages the packages of a search (getPackages) by skip offset, starting at 0; the next key moves by
 * the items loaded and the previous one steps back 10, as ExperiencesPagingSource does for
 * experiences. Written from its callers (the packages repository's pager factory); the first
 * commit does not hold it.
 */
class PackagesPagingSource(
    private val tripitacaApiService: TripitacaApiService,
    private val searchListingsInfo: SearchListingsInfo,
) : PagingSource<Int, GetPackageResponse>() {

    override fun getRefreshKey(state: PagingState<Int, GetPackageResponse>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(10)
                ?: state.closestPageToPosition(anchorPosition)?.let { page ->
                    page.nextKey?.minus(page.data.size)
                }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GetPackageResponse> {
        return try {
            val position = params.key ?: 0
            val response = tripitacaApiService.getPackages(position, params.loadSize, null, searchListingsInfo)
            val results = response.results.map { it.toGetPackageResponse() }
            if (results.isEmpty()) {
                LoadResult.Page(listOf(), null, null)
            } else {
                LoadResult.Page(results, if (position != 0) position - 10 else null, position + results.size)
            }
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }
}
