/*
 * Loads the stored user details, then calls the recommended-locations view model twice: first
 * searchLocations with the user's id, then loadRecommendedLocations.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.search.viewmodels.RecommendedLocationsViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import kotlinx.coroutines.CoroutineScope

class RecommendedLocationsLaunch(
    private val localDatastoreViewModel: LocalDatastoreViewModel,
    private val recommendedViewModel: RecommendedLocationsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val user = localDatastoreViewModel.getUserDetails()
        // A null user or null id falls back to the empty string, which is still passed to
        // searchLocations.
        val userId = user?._id ?: ""
        recommendedViewModel.searchLocations(userId)
        recommendedViewModel.loadRecommendedLocations()
    }
}
