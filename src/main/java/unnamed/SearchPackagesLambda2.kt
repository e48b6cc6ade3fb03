/*
 * Runs a package search for the query by passing a PackageLoader, built from the use case's
 * repository, to NetworkUtils.collectDeferred on the background dispatcher, then collecting the
 * resulting flow into a PackageStateCollector tied to the same view model.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.packages.viewmodels.SearchPackagesViewModel

class SearchPackagesLambda2(val searchPackagesViewModel: SearchPackagesViewModel, val query: String) {

    suspend operator fun invoke() {
        val MviHandler = searchPackagesViewModel.getPackageByIdUseCase.repository
        val DataFlow = NetworkUtils.collectDeferred(DispatcherProvider.background, PackageLoader(MviHandler, query, null))
        DataFlow.collect(PackageStateCollector(searchPackagesViewModel, null))
    }
}
