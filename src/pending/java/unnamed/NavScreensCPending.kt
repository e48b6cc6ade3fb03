package unnamed

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import com.app.tripitacaandroidapplication.features.chat.viewmodels.ChatsViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.OffersViewModel
import com.app.tripitacaandroidapplication.features.traveller.specail_offer.viewmodel.GetSpecialOffersViewModel
import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.UpgradeTicketViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

// The nav graph's names (AppNavHostBuilder, routes WishList_screen … new_notifications_screen) whose
// screens are in files still pending: each a bridge to the real composable, under the nav's name.
// Below them, the written screens that wait on names another part gives (HomeItem, LicensesViewModel).

/** WishList_screen: the wish list (PaymentComposables); a tapped category opens its items. */
@Composable
fun Wish_List_screen(navController: NavigationController) {
    PaymentComposables.WishListSection(
        onBack = { navController.popBackStack() },
        onItemClick = { NavRouteHandler(navController, 6).invoke(it) },
    )
}

/** Reset_password_screen: PaymentComposables' reset form. */
@Composable
fun Reset_password_screen(navController: NavigationController) {
    PaymentComposables.ResetPasswordScreen(onBack = { navController.popBackStack() })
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

@Composable
fun Open_Source_licenses_Screen(viewModel: LicensesViewModel) {
    NavScreenFrame(stringResource(R.string.nav_c_licenses))
}

@Composable
fun Upgrade_ticket_screen(
    viewModel: UpgradeTicketViewModel,
    onItemClick: (HomeItem) -> Unit,
    userDetails: UserDetails?,
    navController: NavigationController,
    bookingState: BookingState,
) {
    val tickets by viewModel.ticketsStateFlow.collectAsState()
    NavScreenFrame(stringResource(R.string.nav_c_upgrade_ticket)) {
        tickets.currentTickets.forEach { Text(it.toString()) }
        Text(tickets.totalPriceToPay.toString())
        Button(onClick = { navController.popBackStack() }) { Text(stringResource(R.string.backbutton)) }
    }
}

@Composable
fun New_Notifications_Screen(
    chatsViewModel: ChatsViewModel,
    userDetails: UserDetails?,
    viewModel: OffersViewModel,
    getListingsViewModel: GetListingsViewModel,
    navController: NavigationController,
    getSpecialOffersViewModel: GetSpecialOffersViewModel,
    onItemClick: (HomeItem) -> Unit,
    bookingState: BookingState,
) {
    val offers by viewModel.offersState.collectAsState()
    NavScreenFrame(stringResource(R.string.notifications)) {
        offers.offersFromHost.forEach { Text(it.toString()) }
        Button(onClick = { navController.navigate("notification_settings") }) {
            Text(stringResource(R.string.nav_c_notification_settings))
        }
        Button(onClick = { navController.popBackStack() }) { Text(stringResource(R.string.backbutton)) }
    }
}
