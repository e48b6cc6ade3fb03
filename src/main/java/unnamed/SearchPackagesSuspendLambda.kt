/*
 * Starts a package search in the view model's scope only when the current state holds no results;
 * state.value must be a PackageState, or the cast throws.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.packages.viewmodels.SearchPackagesViewModel

suspend fun searchPackagesSuspend(
    model: SearchPackagesViewModel,
    query: String,
    state: MutableState<Any?>
) {
    // Results are already present, no new search needed
    if ((state.value as PackageState).results != null) {
        return
    } else
        CoroutineLauncher.launch(
            model.viewModelScope,
            null,
            null,
            SearchPackagesWork(model, query, null),
            3
        )
}
