/*
 * Takes two navigation arguments and, depending on a kind fixed at construction, stores them in
 * the shared navigation view model and then navigates to the matching route. In every branch the
 * view model is updated before the navigate call.
 */
package unnamed

import androidx.navigation.NavController
import com.app.tripitacaandroidapplication.common.models.HostProfileNavigateModel
import com.app.tripitacaandroidapplication.common.models.ReviewExperienceModel
import com.app.tripitacaandroidapplication.common.models.ReviewTripModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.SharedNavigationViewModel
import com.app.tripitacaandroidapplication.network.domain.models.AllUserInfoResponse

class HostNavigationHandler(
    private val navigationViewModel: SharedNavigationViewModel,
    private val navigator: NavController,
    private val kind: Int
) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            // Kinds 0 to 4 behave identically. Both arguments must be non-null values of the cast
            // types, otherwise the casts throw before any state changes.
            0, 1, 2, 3, 4 -> {
                val hostNav = p1 as HostProfileNavigateModel
                val response = p2 as AllUserInfoResponse
                navigationViewModel.setProfileNavigation(hostNav, response)
                navigator.navigate("All_host_items")
            }
            else -> {
                // In this branch either argument may be null. Each non-null one updates its own
                // field of the navigation state and triggers its own route.
                val reviewTrip = p1 as ReviewTripModel?
                val reviewExperience = p2 as ReviewExperienceModel?
                val navigationState = navigationViewModel.navigationMutableState
                if (reviewTrip != null) {
                    navigationState.updateState(
                        null,
                        navigationState.value.copy(reviewTripModel = reviewTrip)
                    )
                    navigator.navigate("stays_reviews_review_Screen")
                }
                // When both arguments are present, the state is updated twice and two navigations
                // happen, with the experience review last.
                if (reviewExperience != null) {
                    navigationState.updateState(
                        null,
                        navigationState.value.copy(reviewExperienceModel = reviewExperience)
                    )
                    navigator.navigate("Experience_review_screen")
                }
            }
        }
    }
}
