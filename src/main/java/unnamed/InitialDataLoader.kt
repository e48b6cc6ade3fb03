package unnamed

import androidx.compose.material3.pulltorefresh.PullToRefreshState
import com.app.tripitacaandroidapplication.features.traveller.search.viewmodels.RecommendedLocationsViewModel
import com.app.tripitacaandroidapplication.features.traveller.specail_offer.viewmodel.GetSpecialOffersViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo

/**
 * Runs the initial data loading of the traveller screens.
 */
class InitialDataLoader(
    private val datastoreViewModel: LocalDatastoreViewModel,
    private val scope: CoroutineScope,
    private val specialOffersViewModel: GetSpecialOffersViewModel,
    private val recommendedViewModel: RecommendedLocationsViewModel,
    private val searchInfo: SearchListingsInfo?,
    private val pullToRefreshCallback: PullToRefreshState
) {

    /**
     * All steps run in order inside this suspend call, so the search filters are applied after the
     * tokens and recommended locations.
     */
    suspend fun load() {

        val userDetails = datastoreViewModel.getUserDetails()
        // A missing user gives an empty id. The loads below still run with that id.
        val userId = userDetails?._id ?: ""

        // Start the pull-to-refresh task in the given scope
        CoroutineLauncher.launch(scope, null, null, PullToRefreshTask(pullToRefreshCallback, null), 3)

        val token = datastoreViewModel.getAccessToken()

        // Load special offers
        specialOffersViewModel.updateTokens(token, userId)

        // Load recommended locations
        recommendedViewModel.searchLocations(userId)
        recommendedViewModel.loadRecommendedLocations()

        // Apply the search filters if search info exists
        searchInfo?.let {
            // Runs only when search info was supplied.
            specialOffersViewModel.updateSearchFilters(it)
        }
    }
}
