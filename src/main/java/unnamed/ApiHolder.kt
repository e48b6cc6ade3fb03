package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService
import com.app.tripitacaandroidapplication.network.data.remote.dto.reviews_summary.ReviewSummaryDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.data.remote.dto.traveller_reviews.toDomain
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import retrofit2.HttpException

/**
 * Holds the API service for the requests of the business profile (the graph builds one a kind:
 * 2 for the reviews) and of the special offers (kind 1). A business's reviews come with their summary.
 */
class ApiHolder(val apiService: TripitacaApiService, val kind: Int) {
    suspend fun getAllReviews(businessId: String): Result<BusinessReviews> = runCatching {
        val reviews = apiService.getBusinessReviews(businessId).reviews.map { it.toDomain() }
        val summary = apiService.getReviewsSummary(isUserReview = false, id = businessId).toDomain()
        BusinessReviews(reviews, summary)
    }

    /** The special offers that match the search, for the user, page by page (10 a page, by skip offset). */
    fun searchListings(info: SearchListingsInfo, user: String): Flow<PagingData<SpecialOffersResultDto>> =
        Pager(FetchConfig(false)) { SpecialOffersPagingSource(apiService, info, user) }.flow
}

private class SpecialOffersPagingSource(
    private val apiService: TripitacaApiService,
    private val info: SearchListingsInfo,
    private val user: String
) : PagingSource<Int, SpecialOffersResultDto>() {

    override fun getRefreshKey(state: PagingState<Int, SpecialOffersResultDto>): Int? =
        state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(10)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(10)
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SpecialOffersResultDto> = try {
        val position = params.key ?: 0
        val offers = apiService.getSpecialOffers(position, 10, user, info).results.orEmpty()
        LoadResult.Page(offers, if (position == 0) null else position - 10, if (offers.isEmpty()) null else position + 10)
    } catch (e: IOException) {
        LoadResult.Error(e)
    } catch (e: HttpException) {
        LoadResult.Error(e)
    }
}
