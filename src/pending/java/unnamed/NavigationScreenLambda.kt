/*
 * Acts as the composable content callback for navigation destinations. On each invocation it picks
 * one screen by the variant fixed at construction and reads any route arguments from the
 * back-stack entry. Each screen receives callbacks built from the NavController, told apart by
 * integer codes. Variants 4 and 5 resolve ContactsViewModel and SendMoneyViewModel through Hilt
 * factories on the current ViewModelStoreOwner and pass the collected SendMoneyState to their
 * screens. Any variant outside 0 to 13 shows the splash screen, with a route chosen by whether
 * user details exist.
 */
package unnamed

import androidx.navigation.NavController
import com.app.tripitacaandroidapplication.features.traveller.wallet.viewModels.ContactsViewModel
import com.app.tripitacaandroidapplication.features.traveller.wallet.viewModels.SendMoneyViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

// Each variant renders a different navigation destination.
class NavigationScreenLambda(
    private val userDetails: UserDetails?,
    private val navigator: NavController,
    private val variant: Int
) : (NavBackStackEntry, Composer, Int) -> Unit {

    /**
     * changed is not forwarded; each screen call gets its own fixed trailing integer instead.
     */
    override fun invoke(navBackStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // A missing bundle or missing key becomes an empty string, so affiliateScreen
                // always receives non-null ids.
                val args = navBackStackEntry.arguments
                AffiliateScreens.affiliateScreen(
                    StartDestinationNavigator(this.userDetails, this.navigator, 0),
                    null,
                    null,
                    args?.getString("affId") ?: "",
                    args?.getString("eventId") ?: "",
                    this.userDetails,
                    composer,
                    262144
                )
            }
            1 -> {
                // The five callbacks share the NavigationAction type and differ only by their
                // codes, 10 through 14.
                WalletScreens.walletScreen(
                    NavigationAction(navigator, 10),
                    NavigationAction(navigator, 11),
                    NavigationAction(navigator, 12),
                    NavigationAction(navigator, 13),
                    NavigationAction(navigator, 14),
                    userDetails,
                    null,
                    composer,
                    262144
                )
            }
            2 -> {
                WalletDetailsScreens.walletDetailsScreen(NavigationAction(navigator, 15), userDetails, null, null, composer, 64)
            }
            3 -> {
                WalletHistoryScreens.walletHistoryScreen(NavigationAction(navigator, 16), userDetails, null, null, composer, 64)
            }
            4 -> {
                // The cast assumes the runtime composer is a Composer; anything else
                // makes this throw ClassCastException.
                val composerImpl = composer as Composer
                // Groups must close in reverse order of opening: the two end(false) calls after
                // ViewModels.get close the 1729797275 group first and the 1890788296 group second.
                composerImpl.startReplaceableGroup(1890788296)
                // With no ViewModelStoreOwner in the composition, no store exists to hold the view
                // model, so composition fails with IllegalStateException.
                val contactsOwner = ViewModelOwnerLocals.current(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val contactsFactory = HiltViewModelFactories.createFactory(contactsOwner, composerImpl)
                composerImpl.startReplaceableGroup(1729797275)
                // Owners that provide default creation extras pass them on to the factory; any
                // other owner gets EmptyExtras.
                val contactsExtras = if (contactsOwner is DefaultViewModelFactoryOwner) {
                    contactsOwner.defaultViewModelCreationExtras
                } else {
                    EmptyExtras
                }
                val contactsModel = ViewModels.get(
                    ContactsViewModel::class.java, contactsOwner, contactsFactory, contactsExtras, composerImpl
                )
                composerImpl.end(false)
                composerImpl.end(false)
                val contactsViewModel = contactsModel as ContactsViewModel
                // SendMoneyViewModel is resolved after ContactsViewModel using the same group
                // pattern, so the two lookups keep a fixed order on every composition.
                composerImpl.startReplaceableGroup(1890788296)
                val sendMoneyOwner = ViewModelOwnerLocals.current(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val sendMoneyFactory = HiltViewModelFactories.createFactory(sendMoneyOwner, composerImpl)
                composerImpl.startReplaceableGroup(1729797275)
                val sendMoneyExtras = if (sendMoneyOwner is DefaultViewModelFactoryOwner) {
                    sendMoneyOwner.defaultViewModelCreationExtras
                } else {
                    EmptyExtras
                }
                val sendMoneyModel = ViewModels.get(
                    SendMoneyViewModel::class.java, sendMoneyOwner, sendMoneyFactory, sendMoneyExtras, composerImpl
                )
                composerImpl.end(false)
                composerImpl.end(false)
                val sendMoneyViewModel = sendMoneyModel as SendMoneyViewModel
                // Reading value from the collected state ties this composition to later state
                // changes; the cast to SendMoneyState throws if the value has any other type.
                val stateHolder = SharedScreens.collectState(sendMoneyViewModel.state, composerImpl, 8)
                val onNavigate = NavigationAction(navigator, 18)
                val state = stateHolder.value as SendMoneyState
                // Screen events go to the view model's onEvent, navigation uses code 18, and the
                // contacts view model is passed as a whole object.
                SendMoneyScreens.sendMoneyScreen(
                    4608,
                    composerImpl,
                    null,
                    sendMoneyViewModel::onEvent,
                    state,
                    onNavigate,
                    contactsViewModel,
                    userDetails
                )
            }
            5 -> {
                // This repeats variant 4's view-model lookups and group order, but shows the
                // summary screen and navigates with code 19.
                val composerImpl = composer as Composer
                composerImpl.startReplaceableGroup(1890788296)
                val contactsOwner = ViewModelOwnerLocals.current(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val contactsFactory = HiltViewModelFactories.createFactory(contactsOwner, composerImpl)
                composerImpl.startReplaceableGroup(1729797275)
                val contactsExtras = if (contactsOwner is DefaultViewModelFactoryOwner) {
                    contactsOwner.defaultViewModelCreationExtras
                } else {
                    EmptyExtras
                }
                val contactsModel = ViewModels.get(
                    ContactsViewModel::class.java, contactsOwner, contactsFactory, contactsExtras, composerImpl
                )
                composerImpl.end(false)
                composerImpl.end(false)
                val contactsViewModel = contactsModel as ContactsViewModel
                composerImpl.startReplaceableGroup(1890788296)
                val sendMoneyOwner = ViewModelOwnerLocals.current(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val sendMoneyFactory = HiltViewModelFactories.createFactory(sendMoneyOwner, composerImpl)
                composerImpl.startReplaceableGroup(1729797275)
                val sendMoneyExtras = if (sendMoneyOwner is DefaultViewModelFactoryOwner) {
                    sendMoneyOwner.defaultViewModelCreationExtras
                } else {
                    EmptyExtras
                }
                val sendMoneyModel = ViewModels.get(
                    SendMoneyViewModel::class.java, sendMoneyOwner, sendMoneyFactory, sendMoneyExtras, composerImpl
                )
                composerImpl.end(false)
                composerImpl.end(false)
                val sendMoneyViewModel = sendMoneyModel as SendMoneyViewModel
                val state = SharedScreens.collectState(sendMoneyViewModel.state, composerImpl, 8).value as SendMoneyState
                SharedScreens.sendMoneySummaryScreen(
                    294912,
                    composerImpl,
                    null,
                    sendMoneyViewModel::onEvent,
                    state,
                    NavigationAction(navigator, 19),
                    contactsViewModel,
                    userDetails
                )
            }
            6 -> {
                // The card screen takes three separate navigation callbacks, codes 23, 24 and 25,
                // along with the user details.
                val onBack = NavigationAction(navigator, 23)
                val onPrimaryAction = NavigationAction(navigator, 24)
                val onSecondaryAction = NavigationAction(navigator, 25)
                CardScreens.cardScreen(onBack, userDetails, onPrimaryAction, onSecondaryAction, composer, 64)
            }
            7 -> {
                // The wallet info screen gets a single navigation callback with code 26.
                StartupScreens.walletInfoScreen(NavigationAction(navigator, 26), userDetails, null, composer, 64)
            }
            8 -> {
                // This call orders its arguments differently from its neighbours: the callback
                // comes first, then null, then userDetails.
                LimitScreens.limitScreen(NavigationAction(navigator, 27), null, userDetails, composer, 512)
            }
            9 -> {
                val args = navBackStackEntry.arguments
                val id = args?.getString("id") ?: ""
                // A missing or blank id renders nothing for this destination. For example, an id
                // of " " skips the detail screen entirely.
                if (!id.isBlank()) {
                    DetailScreens.detailScreen(NavigationCallback(navigator, 26), userDetails, null, id, composer, 64)
                }
            }
            10 -> {
                // This screen mixes callback types: a NavigationHandler with code 5 and a
                // NavigationListener with code 10.
                VerificationScreens.verificationIntroScreen(
                    NavigationHandler(navigator, 5),
                    null,
                    NavigationListener(navigator, 10),
                    userDetails,
                    composer,
                    4096
                )
            }
            11 -> {
                val args = navBackStackEntry.arguments
                // from defaults to an empty string when absent and is passed to the form screen
                // unchanged.
                val from = args?.getString("from") ?: ""
                val onBack = NavigationListener(navigator, 11)
                val onContinue = NavigationHandler(navigator, 12)
                VerificationFormScreens.verificationFormScreen(onBack, null, null, userDetails, onContinue, from, composer, 4096)
            }
            12 -> {
                val onBack = NavigationHandler(navigator, 13)
                DocumentScreens.documentScreen(null, userDetails, onBack, composer, 64)
            }
            13 -> {
                // A null userDetails or a null status is treated as DECLINED. A signed-out user
                // therefore sees whatever flag evaluate returns for DECLINED.
                val verificationStatus = userDetails?.verificationStatus ?: "DECLINED"
                val verificationFlag = VerificationStatusChecks.evaluate(verificationStatus)
                // Four NavigationHandler callbacks, codes 15 through 18, are the only non-null
                // callback arguments here.
                VerificationStatusScreens.verificationStatusScreen(
                    null,
                    NavigationHandler(navigator, 15),
                    null,
                    null,
                    null,
                    NavigationHandler(navigator, 16),
                    NavigationHandler(navigator, 17),
                    NavigationHandler(navigator, 18),
                    verificationFlag,
                    composer,
                    0
                )
            }
            else -> {
                // For example, with userDetails present the splash callback targets Home_screen;
                // when it is null, the callback targets Login_Screen.
                val route = if (userDetails != null) "Home_screen" else "Login_Screen"
                StartupScreens.splashScreen(null, RouteNavigation(navigator, route, 7), composer, 0)
            }
        }
    }
}
