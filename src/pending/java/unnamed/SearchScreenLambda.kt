/*
 * Serves as composable content for an animated navigation destination, with id choosing the
 * screen: 0 shows the experiences home, 1 the listings screen, and any other value the search
 * results. Each branch reads state from the view models during composition and passes it to the
 * screen, together with navigation callbacks bound to navController. The callbacks differ only by
 * the action number given to NavigationActionLambda2, or for home, ExperiencesNavigationLambda and
 * the experiences view model's onEvent. userDetails is passed unchanged to every screen.
 */
package unnamed

import androidx.navigation.NavController
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.SearchExperiencesViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.SharedNavigationViewModel
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

class SearchScreenLambda(
    val experiencesViewModel: SearchExperiencesViewModel,
    val navigationViewModel: SharedNavigationViewModel,
    val userDetails: UserDetails,
    val navController: NavController,
    val id: Int
) : Function3<AnimatedContentScope, Composer, Int, Unit> {

    /**
     * Takes the two view models in swapped order and always fixes id 0, so instances built this
     * way show only the experiences home.
     */
    constructor(
        navigationViewModel: SharedNavigationViewModel,
        experiencesViewModel: SearchExperiencesViewModel,
        userDetails: UserDetails,
        navController: NavController
    ) : this(experiencesViewModel, navigationViewModel, userDetails, navController, 0)

    override fun invoke(scope: AnimatedContentScope, composer: Composer, changed: Int) {
        when (id) {
            0 -> {
                // Home reads only the shared navigation view model's uiState and passes its
                // current value to the screen.
                val uiState = StateFlowCollector.collectWithLifecycle(navigationViewModel.uiState, composer, 8)
                val onNavigate = ExperiencesNavigationLambda(experiencesViewModel, navController, 1)
                val onEvent = experiencesViewModel::onEvent
                val onSharedNavViewModelEvent = NavigationActionLambda2(navController, 14)
                val value = uiState.value
                ExperienceScreens.experiencesHome(
                    null,
                    onNavigate,
                    onEvent,
                    onSharedNavViewModelEvent,
                    userDetails,
                    null,
                    null,
                    null,
                    value,
                    composer,
                    134250496
                )
            }
            // The listing data comes from the experiences view model, while listingsInfo comes
            // from the shared navigation view model's search state.
            1 -> {
                val experiencesState = SnapshotStateFactory.collectAsState(experiencesViewModel.experiencesState, composer)
                val searchState = SnapshotStateFactory.collectAsState(navigationViewModel.searchState, composer)
                val value = experiencesState.value
                val listingsInfo: SearchListingsInfo = searchState.value.listingsInfo
                AppKit.listingsScreen(
                    null,
                    NavigationActionLambda2(navController, 19),
                    NavigationActionLambda2(navController, 20),
                    listingsInfo,
                    value,
                    userDetails,
                    null,
                    null,
                    null,
                    null,
                    composer,
                    299008
                )
            }
            else -> {
                // Any id other than 0 or 1 lands here; it reads the same two states as branch 1
                // but passes four navigation callbacks, action numbers 21 through 24.
                val experiencesState = SnapshotStateFactory.collectAsState(experiencesViewModel.experiencesState, composer)
                val searchState = SnapshotStateFactory.collectAsState(navigationViewModel.searchState, composer)
                val value = experiencesState.value
                val listingsInfo: SearchListingsInfo = searchState.value.listingsInfo
                SearchScreens.searchResults(
                    null,
                    NavigationActionLambda2(navController, 21),
                    NavigationActionLambda2(navController, 22),
                    NavigationActionLambda2(navController, 23),
                    NavigationActionLambda2(navController, 24),
                    listingsInfo,
                    value,
                    userDetails,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    composer,
                    19136512,
                    0
                )
            }
        }
    }
}
