/*
 * Folds one Resource result into the view model's package-details state. Loading sets isLoading,
 * Success stores the package and clears the error, and Error stores the message and clears the
 * package.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.packages.viewmodels.SearchPackagesViewModel
import com.app.tripitacaandroidapplication.network.domain.models.packages_new.GetPackageResponse

class SearchPackagesStateReducer (
    private val model: SearchPackagesViewModel
){
    suspend operator fun invoke(v: Resource<*>){
        val e = model._packageDetailsState
        while (true) {
            val value = e.value
            val zm1 = value
            val zm = when (v) {
                is Resource.Loading -> zm1.copy(isLoading = true)
                is Resource.Success -> zm1.copy(isLoading = false, error = null, singlePackage = v.data as GetPackageResponse)
                is Resource.Error -> zm1.copy(isLoading = false, error = v.message, singlePackage = null)

            }
            // compareAndSet retries the copy when another update changed the state in between, so
            // no concurrent change is lost.
            if (e.compareAndSet(value, zm)) return
        }
    }
}
