package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.packages_new.GetPackageResponse
import com.app.tripitacaandroidapplication.network.domain.models.packages_new.RemotePackagesResponse

/**
 * The packages screen's state: loading flag, the last search response, the package opened, the
 * packages listed and an error message.
 */
data class PackageState(
    val isLoading: Boolean,
    val results: RemotePackagesResponse?,
    val singlePackage: GetPackageResponse?,
    val packages: List<GetPackageResponse>,
    val error: String?
)
