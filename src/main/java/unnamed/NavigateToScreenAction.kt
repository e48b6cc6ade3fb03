/*
 * Stores the home filter state in the shared navigation view model, then navigates to a route
 * chosen by an integer type. Every branch saves the filters before it calls navigate.
 */
package unnamed

import androidx.navigation.NavController
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.SharedNavigationViewModel

class NavigateToScreenAction(
    private val sharedNavigationViewModel: SharedNavigationViewModel,
    private val state: HomeFiltersState,
    private val navController: NavController,
    private val type: Int
) : () -> Unit {

    override fun invoke() {
        when (type) {
            0 -> {
                sharedNavigationViewModel.setHomeFilters(state)
                navController.navigate("Search_listings_result_screen")
            }

            1 -> {
                sharedNavigationViewModel.setHomeFilters(state)
                navController.navigate("All_experiences_screen")
            }

            else -> {
                sharedNavigationViewModel.setHomeFilters(state)
                navController.navigate("Search_special_offer_result_screen")
            }
        }
    }
}
