/*
 * Search-submit callback: stores the chosen filters in the shared navigation view model, navigates
 * to the result screen for the kind, then calls trackWithProperties with an event name for that
 * search and null properties. Filters are set before navigating, so they are already in the shared
 * view model when the destination opens.
 */
package unnamed

import android.content.Context

import com.app.tripitacaandroidapplication.features.traveller.viewmodels.SharedNavigationViewModel
import androidx.navigation.NavController

class SearchResultNavigator(private val viewModel: SharedNavigationViewModel, private val navigator: NavController, private val context: Context, private val kind: Int): (HomeFiltersState) -> Unit {
    override fun invoke(searchBody: HomeFiltersState) {
        when (kind) {
            0 -> { viewModel.setHomeFilters(searchBody); navigator.navigateTo("Search_listings_result_screen"); context.trackWithProperties("Android Search_listing", null) }
            1 -> { viewModel.setHomeFilters(searchBody); navigator.navigateTo("All_packages_screen"); context.trackWithProperties("Android Search_package", null) }
            2 -> { viewModel.setHomeFilters(searchBody); navigator.navigateTo("All_events_screen"); context.trackWithProperties("Android Search_event", null) }
            3 -> { viewModel.setHomeFilters(searchBody); navigator.navigateTo("All_day_trips_screen"); context.trackWithProperties("Android Search_day_trip", null) }
            4 -> { viewModel.setHomeFilters(searchBody); navigator.navigateTo("All_experiences_screen"); context.trackWithProperties("Android Search Experiences", null) }
            else -> { viewModel.setHomeFilters(searchBody); navigator.navigateTo("Search_special_offer_result_screen"); context.trackWithProperties("Android Search Special Offers", null) }
        }
    }
}
