package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import com.app.tripitacaandroidapplication.network.domain.models.packages_new.GetPackageResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The search packages use case over its repository.
 */
class SearchPackagesUseCase(val repository: SearchPackagesRepository) {

    /**
     * Loading, then the first page (10) of the packages that match paramsDto, or the error's message.
     */
    operator fun invoke(paramsDto: SearchListingsInfo): Flow<Resource<List<GetPackageResponse>>> = flow {
        emitRequest {
            val response = repository.apiService.getPackages(0, 10, null, paramsDto)
            response.results.map { it.toGetPackageResponse() }
        }
    }
}
