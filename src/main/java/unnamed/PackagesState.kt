/*
 * Immutable snapshot of a packages screen: loading flag, optional messages, an untyped package
 * list and one optional package.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.packages_new.GetPackageResponse

data class PackagesState(
    val isLoading: Boolean,
    val errorMsg: String?,
    val successMsg: String?,
    val packages: List<Any>,
    val singlePackage: GetPackageResponse?
)
