package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import com.app.tripitacaandroidapplication.network.domain.models.packages_new.RemotePackagesResponse

/**
 * Lambda class responsible for searching and mapping package responses.
 *
 * @property repository Source of packages data.
 * @property info Carries search parameters for packages.
 * @property query Query string for package search.
 */
class SearchPackagesMapLambda(
    val repository: TripitacaRepository,
    val info: SearchListingsInfo,
    val query: String
) {
    suspend operator fun invoke(): RemotePackagesResponse {
        // Only results are mapped; count is copied as is.
        return repository.apiService.searchPackages(info, query).let {
            RemotePackagesResponse(
                count = it.count,
                results = it.results.map { packageDto -> packageDto.toGetPackageResponse() }
            )
        }
    }
}
