/*
 * Turns a search into paged flows of experiences or of packages. Each flow comes from a Pager with
 * a page size of 10, whose factory builds a paging source over the same stored API service.
 */
package unnamed

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.app.tripitacaandroidapplication.network.data.local.TripitacaDatabase
import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService
import com.app.tripitacaandroidapplication.network.data.remote.paging_source.ExperiencesPagingSource
import com.app.tripitacaandroidapplication.network.data.remote.paging_source.PackagesPagingSource
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import com.app.tripitacaandroidapplication.network.domain.models.new_experiences.GetExperiencesResponse
import com.app.tripitacaandroidapplication.network.domain.models.packages_new.GetPackageResponse
import kotlinx.coroutines.flow.Flow

class TripitacaRepository(
    tripitacaApiService: TripitacaApiService,
    tripitacaDatabase: TripitacaDatabase,
) {
    /**
     * Only the API service is kept as a property, and the database argument is not stored.
     */
    val apiService: TripitacaApiService = tripitacaApiService

    /** The experiences of a search, page by page; the text goes to the search as its user. */
    fun getPaginatedExperiences(
        searchListingsInfo: SearchListingsInfo,
        coordinatesQueryText: String?
    ): Flow<PagingData<GetExperiencesResponse>> =
        Pager(PagingConfig(pageSize = 10)) {
            // Pager calls this factory each time it needs a new source, for example after
            // invalidation. Every source gets the same search info and text that were captured
            // when the flow was made.
            ExperiencesPagingSource(apiService, searchListingsInfo, coordinatesQueryText)
        }.flow

    /** The packages of a search, page by page (the packages repository's one call). */
    operator fun invoke(searchListingsInfo: SearchListingsInfo): Flow<PagingData<GetPackageResponse>> =
        Pager(PagingConfig(pageSize = 10)) { PackagesPagingSource(apiService, searchListingsInfo) }.flow
}
