package unnamed

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.app.tripitacaandroidapplication.features.traveller.business_profile.BusinessViewModel
import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService
import com.app.tripitacaandroidapplication.network.data.remote.dto.traveller_reviews.toDomain
import com.app.tripitacaandroidapplication.network.domain.models.traveller_reviews.TravellerReviews
import kotlinx.coroutines.flow.flowOf

/**
 * BusinessViewModel's derived values, the tag selecting which: 0 the pages of the reviews of the
 * form's business with its selected rating and sort (none before a business is set); 1-6 the
 * business's inventory for the id set, one tab each (stays, experiences, special offers, packages,
 * day trips, events), as the request's result, or null while no business is set.
 */
class BusinessProfileTransform(
    private val continuation: Any?,
    private val viewModel: BusinessViewModel,
    private val kind: Int
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        val api = viewModel.businessRepo.businessApiService
        if (kind == 0) {
            val form = value as RateFilterState
            val business = form.business ?: return flowOf(PagingData.empty<TravellerReviews>())
            val rating = form.rateFilters.filterIsInstance<RateFilter>().firstOrNull { it.selected }?.rating
            val sort = form.sortFilters.filterIsInstance<SortFilter>().firstOrNull { it.selected }?.key
            return Pager(PagingConfig(pageSize = 20)) { BusinessReviewsPagingSource(api, business, sort, rating) }.flow
        }
        val id = value as String
        if (id.isBlank()) return null
        return runCatching {
            when (kind) {
                1 -> api.getBusinessListings(id)
                2 -> api.getBusinessExperiences(id)
                3 -> api.getBusinessSpecialOffers(id)
                4 -> api.getBusinessPackages(id)
                5 -> api.getBusinessDayTrips(id)
                else -> api.getBusinessEvents(id)
            }
        }
    }
}

/** A business's reviews, filtered by rating and sorted when those are set. */
private class BusinessReviewsPagingSource(
    apiService: TripitacaApiService,
    businessId: String,
    sort: Int?,
    rating: Int?
) : ReviewPagesSource({ skip, size ->
    apiService.getBusinessReviews(businessId, skip, size, sort, rating).reviews.map { it.toDomain() }
})
