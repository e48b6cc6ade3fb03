package unnamed

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.app.tripitacaandroidapplication.common.models.HostProfileNavigateModel
import com.app.tripitacaandroidapplication.common.models.ListingImagesModel
import com.app.tripitacaandroidapplication.network.data.receivers.LogoutBroadCastReceiver
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ReviewsModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.SharedNavigationViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

// The nav graph's names (AppNavHostBuilder, routes "Login_Screen" to
// "Special_offer_details_maps_screen") for screens that the first commit holds under other names,
// in files still pending: each name is a bridge to its real screen, and comes into the build with
// that screen's file.

/** "On_Boarding_screen": the onboarding pager (ComposeComponents.3.kt). */
@Composable
fun on_boarding_screen() = showOnboarding()

/**
 * "Profile_screen": the profile menu (TripsScreenContent.kt's ProfileScreen), wired as the first
 * commit's own profile destination (ScreenContent, variant 1) wires it: each menu entry is the
 * BusinessState navigation of the same kind (ScreenContent's NavigateAction), the user's details
 * "new_profile_details_screen", payments, verification, wallet behind the PIN and so on. Logging
 * out sends the app's logout broadcast (LogoutBroadCastReceiver clears the session, as the
 * interceptor's logout does) and opens the log-in screen.
 */
@Composable
fun Profile_screen(viewModel: ReviewActions, navController: NavigationController) {
    val context = LocalContext.current
    val logout = {
        context.sendBroadcast(Intent(context, LogoutBroadCastReceiver::class.java).putExtra("isLogout", true))
        navController.navigate("Login_Screen")
    }
    ProfileScreen(
        null, BusinessState(navController, 14), BusinessState(navController, 19), BusinessState(navController, 20),
        BusinessState(navController, 21), BusinessState(navController, 22), BusinessState(navController, 23),
        BusinessState(navController, 24), BusinessState(navController, 25), BusinessState(navController, 5),
        BusinessState(navController, 6), logout, BusinessState(navController, 7), BusinessState(navController, 8),
        BusinessState(navController, 9), BusinessState(navController, 10), BusinessState(navController, 11),
        BusinessState(navController, 12), BusinessState(navController, 13), BusinessState(navController, 15),
        BusinessState(navController, 16), BusinessState(navController, 17), BusinessState(navController, 18),
        null, null, null, null, null, null, null, currentComposer, 100663296, 0, 0, 0,
    )
}

/**
 * "Account_settings_screen": the account settings (StringUtils2.PinScreen: back, delete account,
 * change PIN, notification settings, create PIN), to the routes that NavigationRouteLambda's
 * kinds 7 to 11 give them.
 */
@Composable
fun Account_settings_screen(navController: NavigationController) {
    StringUtils2.PinScreen(
        null,
        { navController.popBackStack() },
        { navController.navigate("Delete_Account_Screen") },
        { navController.navigate("reset_finance_pin_screen") },
        { navController.navigate("notification_settings") },
        { navController.navigate("pin_screen/ACCOUNT_SETTINGS") },
        null,
        currentComposer,
        0,
    )
}

/**
 * "quotations_screen": the quotations (TransactionComposables.kt's QuotationScreen) of the
 * signed-in user; closing goes back, a quotation answered opens its details.
 */
@Composable
fun Quotations_screen(userDetails: UserDetails?, navController: NavigationController) {
    if (userDetails != null) {
        QuotationScreen(
            navigator = NavigationRouteLambda(navController, 2),
            onResponse = { id -> navController.navigate("quotations_details_screen/$id") },
            userProfile = userDetails,
        )
    }
}
