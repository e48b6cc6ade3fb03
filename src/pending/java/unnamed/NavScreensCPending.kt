package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

// The nav graph's names (AppNavHostBuilder, routes WishList_screen … new_notifications_screen) whose
// screens are in files still pending: each a bridge to the real composable, under the nav's name.

/** reviews_screen: the reviews list (BottomSheetComponents), its view model from the store owner. */
@Composable
fun reviews_screen(userDetails: UserDetails?, navController: NavigationController) {
    if (userDetails != null) {
        SharedUiFunctions.reviewsScreen(navController, null, userDetails, currentComposer, 0)
    }
}
