package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

// The nav graph's names (AppNavHostBuilder, routes WishList_screen … new_notifications_screen) whose
// screens are in files still pending: each a bridge to the real composable, under the nav's name.

/** WishList_screen: the wish list (PaymentComposables); a tapped category opens its items. */
@Composable
fun Wish_List_screen(navController: NavigationController) {
    PaymentComposables.WishListSection(
        onBack = { navController.popBackStack() },
        onItemClick = { NavRouteHandler(navController, 6).invoke(it) },
    )
}

/** notification_settings: the settings screen (ButtonLayouts), its view model from the store owner. */
@Composable
fun Notifications_screen(navController: NavigationController) {
    AppSupport.NotificationSettingsScreen(null, { navController.popBackStack() }, currentComposer, 0)
}

/** reviews_screen: the reviews list (BottomSheetComponents), its view model from the store owner. */
@Composable
fun reviews_screen(userDetails: UserDetails?, navController: NavigationController) {
    if (userDetails != null) {
        SharedUiFunctions.reviewsScreen(navController, null, userDetails, currentComposer, 0)
    }
}
