package unnamed

import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.GetExperiencesViewModel
import com.app.tripitacaandroidapplication.features.traveller.search.viewmodels.RecommendedLocationsViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel

class RecommendedLocationsLoader2(
    private val recommendedLocationsViewModel: RecommendedLocationsViewModel,
    private val localDatastoreViewModel: LocalDatastoreViewModel,
    private val getExperiencesViewModel: GetExperiencesViewModel,
    private val scope: hs1,
    private val action: () -> Unit
) {

    fun load() {
        // Load recommended locations
        recommendedLocationsViewModel.loadRecommendedLocations()

        // Set user ID for location searches
        val savedUserDetails = localDatastoreViewModel.getUserDetails()
        // A missing user or id becomes an empty string, so the search always gets a non-null id.
        val userId = savedUserDetails?._id ?: ""
        recommendedLocationsViewModel.searchLocations(userId)

        val accessToken = localDatastoreViewModel.getAccessToken()
        // Load user details for experiences
        val savedUserDetails2 = localDatastoreViewModel.getUserDetails()
        val provider = savedUserDetails2?._id

        // Pass the access token and user ID to the experiences view model
        if (getExperiencesViewModel.filterState.value != accessToken) {
            getExperiencesViewModel.filterState.value = accessToken
        }
        if (getExperiencesViewModel.searchQueryState.value != provider) {
            // A null id is stored as an empty string, the same fallback used for the location
            // search.
            getExperiencesViewModel.searchQueryState.value = provider ?: ""
        }

        // Launch the follow-up action in the given scope
        CoroutineLauncher.launch(
            scope,
            null,
            null,
            SuspendCollectLambda(action, null),
            3
        )
    }

}
