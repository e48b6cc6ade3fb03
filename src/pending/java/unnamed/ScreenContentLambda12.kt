/*
 * Packs the arguments of one composable screen call into nine untyped slots plus a changed-flags
 * mask, then replays that call when invoked with a Composer. invoke uses index to choose which
 * screen function runs. Each typed constructor fixes its index and writes its arguments into the
 * slots where that branch later reads them. The two index-taking constructors leave the choice to
 * the caller. Slot numbers do not follow argument order, and a branch may read slot 7 before slot
 * 5, so a constructor and its branch must change together.
 */
package unnamed

import androidx.compose.material3.DatePickerState
import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.auth.login.viewmodels.LoginViewModel
import com.app.tripitacaandroidapplication.features.auth.register.viewmodels.RegisterViewModel
import com.app.tripitacaandroidapplication.features.chat.new_messaging.MessagingViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.SearchExperiencesViewModel
import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.OffersViewModel
import com.app.tripitacaandroidapplication.features.traveller.packages.viewmodels.SearchPackagesViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.GetUnreadNotificationsViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.GetUserDetailsViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel
import com.app.tripitacaandroidapplication.features.traveller.search.viewmodels.RecommendedLocationsViewModel
import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel
import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.TripsViewModel
import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.UpgradeTicketViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto2
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.messaging.ChatResponseDto
import kotlin.jvm.internal.Lambda

/**
 * Both arguments arrive as Any? and are cast inside invoke, so a wrong argument type only shows up
 * when the function is called.
 */
class ScreenContentLambda12 : (Any?, Any?) -> Unit {
    /**
     * Selects the branch in invoke. Values 0 to 13 pick a named screen, and every other value,
     * negative ones included, falls through to the edit-profile screen.
     */
    val index: Int

    /**
     * Every constructor fills all nine slots. Their runtime classes must match the casts of the
     * branch that index selects, or that cast throws in invoke.
     */
    val captured1: Any?
    val captured2: Any?
    val captured3: Any?
    val captured4: Any?
    val captured5: Any?
    val captured6: Any?
    val captured7: Any?
    val captured8: Any?
    val captured9: Any?
    val changedFlags: Int

    /**
     * Index-taking layout for screens that start with a Modifier. The Modifier goes to slot 1,
     * navigation to 2, the two untyped values to 3 and 4, user details to 7, the three view models
     * to 5, 6 and 8, and the last untyped value to 9. Branches 1, 3, 4, 8 and 10 read this same
     * shape, with slot 7 cast to UserDetails?.
     */
    constructor(
        modifier: Modifier,
        onNavigate: Lambda<*>,
        first: Any?,
        second: Any?,
        userDetails: UserDetails?,
        firstViewModel: ScreenViewModel,
        secondViewModel: ScreenViewModel,
        thirdViewModel: ScreenViewModel,
        third: Any?,
        changedFlags: Int,
        index: Int
    ) {
        this.index = index
        captured1 = modifier
        captured2 = onNavigate
        captured3 = first
        captured4 = second
        // Slot 7 gets the user details and the view models skip it, landing in 5, 6 and 8, which
        // is where the matching branches read them back.
        captured7 = userDetails
        captured5 = firstViewModel
        captured6 = secondViewModel
        captured8 = thirdViewModel
        captured9 = third
        this.changedFlags = changedFlags
    }

    /**
     * Always selects branch 0, the account screen. The navigator goes to slot 6 and otherCallback
     * to slot 5. Branch 0 passes slot 6 as its fifth argument and slot 5 as its eighth, so each
     * value returns to the position it had here.
     */
    constructor(
        state: AccountScreenState,
        onBack: Function0<*>,
        action: AccountAction,
        callback: AccountCallback,
        navigator: AccountNavigator,
        userDetails: UserDetails?,
        content: AccountContent,
        otherCallback: AccountCallback,
        eventHandler: AccountEventHandler,
        changedFlags: Int
    ) {
        index = 0
        captured1 = state
        captured2 = onBack
        captured3 = action
        captured4 = callback
        captured6 = navigator
        captured7 = userDetails
        captured8 = content
        captured5 = otherCallback
        captured9 = eventHandler
        this.changedFlags = changedFlags
    }

    /**
     * Always selects branch 12, the trips screen. tripsViewModel sits in slot 8 and userDetails in
     * slot 7. Branch 12 reads slot 8 before slot 7, which restores this constructor's parameter
     * order.
     */
    constructor(
        localDatastoreViewModel: LocalDatastoreViewModel,
        type: TripAction,
        detailsAction: TripAction,
        tripNavigation: NavigationClickHandler,
        reverseAction: TripAction,
        routeCallback: RouteCallback,
        tripsViewModel: TripsViewModel,
        userDetails: UserDetails?,
        checkoutNavigation: CheckoutNavigation,
        changedFlags: Int
    ) {
        index = 12
        captured1 = localDatastoreViewModel
        captured2 = type
        captured3 = detailsAction
        captured4 = tripNavigation
        captured5 = reverseAction
        captured6 = routeCallback
        captured8 = tripsViewModel
        captured7 = userDetails
        captured9 = checkoutNavigation
        this.changedFlags = changedFlags
    }

    /**
     * Plain positional layout: the nth argument goes to slot n and the caller picks index.
     * Branches 2, 5, 6, 9 and the fallback read slots 1 to 9 in order, so their arguments line up
     * with this constructor directly.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        seventh: Any?,
        eighth: Any?,
        ninth: Any?,
        changedFlags: Int,
        index: Int
    ) {
        this.index = index
        captured1 = first
        captured2 = second
        captured3 = third
        captured4 = fourth
        captured5 = fifth
        captured6 = sixth
        captured7 = seventh
        captured8 = eighth
        captured9 = ninth
        this.changedFlags = changedFlags
    }

    /**
     * Always selects branch 13, the upgrade-ticket screen. onBack goes to slot 2, the view model
     * to 1, onDismiss to 8, selectPaymentMethod to 9 and userDetails to 7. Branch 13 reads slots
     * 2, 1, 3, 4, 5, 6, 8, 9, 7, which yields this constructor's parameter order again.
     */
    constructor(
        onBack: Function0<*>,
        upgradeTicketViewModel: UpgradeTicketViewModel,
        ticketSelection: TicketSelection,
        paymentMethod: String?,
        payNowViewModel: PayNowViewModel,
        onPaymentSuccess: Function0<*>,
        onDismiss: Function0<*>,
        selectPaymentMethod: Function1<*, *>,
        userDetails: UserDetails?,
        changedFlags: Int
    ) {
        index = 13
        captured2 = onBack
        captured1 = upgradeTicketViewModel
        captured3 = ticketSelection
        captured4 = paymentMethod
        captured5 = payNowViewModel
        captured6 = onPaymentSuccess
        captured8 = onDismiss
        captured9 = selectPaymentMethod
        captured7 = userDetails
        this.changedFlags = changedFlags
    }

    /**
     * Always selects branch 7, the chat screen. onBack goes to slot 2 and onClose to slot 1, user
     * details take slot 7 and receiverName takes 5. Branch 7 reads 2, 1, 3, 4, 7, 5, 6, 8, 9, so
     * the screen receives the values in this constructor's order.
     */
    constructor(
        onBack: Function0<*>,
        onClose: Function0<*>,
        messagingViewModel: MessagingViewModel,
        chat: ChatResponseDto?,
        userDetails: UserDetails?,
        receiverName: String?,
        routeCallback: RouteCallback,
        messageListState: ChatItemsState,
        onSelectMessage: Function1<*, *>,
        changedFlags: Int
    ) {
        index = 7
        captured2 = onBack
        captured1 = onClose
        captured3 = messagingViewModel
        captured4 = chat
        captured7 = userDetails
        captured5 = receiverName
        captured6 = routeCallback
        captured8 = messageListState
        captured9 = onSelectMessage
        this.changedFlags = changedFlags
    }

    /**
     * Always selects branch 11, the action bar. onBack is the fifth parameter but is stored in
     * slot 2, so onAction, onSelect and onRemove move to slots 3 to 5. Branch 11 reads 1, 3, 4, 5,
     * 2, 6, 7, 8, 9 and so restores the parameter order.
     */
    constructor(
        onValueChange: Function1<*, *>,
        onAction: Function2<*, *, *>,
        onSelect: Function1<*, *>,
        onRemove: Function1<*, *>,
        onBack: Function0<*>,
        onSubmit: Function0<*>,
        onCancel: Function0<*>,
        actionBarState: ActionBarState,
        onDismiss: Function0<*>,
        changedFlags: Int
    ) {
        index = 11
        captured1 = onValueChange
        captured3 = onAction
        captured4 = onSelect
        captured5 = onRemove
        captured2 = onBack
        captured6 = onSubmit
        captured7 = onCancel
        captured8 = actionBarState
        captured9 = onDismiss
        this.changedFlags = changedFlags
    }

    override fun invoke(p1: Any?, p2: Any?) {
        // p1 must be the Composer. It is forwarded unchanged as the screen function's composer
        // argument.
        val composer: Composer = p1 as Composer
        (p2 as Number).toInt()
        // p2 only has to be a Number; its value is not used. The mask passed on is the stored
        // changedFlags with its lowest bit set, run through ChangedFlags.updateChangedFlags. For
        // example, a stored 0 becomes 1 before that call. Every branch receives this same mask.
        val i2 = ChangedFlags.updateChangedFlags(changedFlags or 1)

        // In each branch the order of the casts, not the slot number, decides which parameter each
        // value fills.
        when (this.index) {
            // Slots 6 and 5 are read fifth and eighth, undoing the swap made in the account
            // constructor.
            0 -> {
                AccountScreens.accountScreen(
                    captured1 as AccountScreenState,
                    captured2 as () -> Unit,
                    captured3 as AccountAction,
                    captured4 as AccountCallback,
                    captured6 as AccountNavigator,
                    captured7 as UserDetails?,
                    captured8 as AccountContent,
                    captured5 as AccountCallback,
                    captured9 as AccountEventHandler,
                    composer,
                    i2
                )
            }
            // Package search: user details come from slot 7 as the fifth argument, then view
            // models from 5, 6 and 8 and a pager state from 9.
            1 -> {
                SearchPackagesScreens.searchPackagesScreen(
                    captured1 as Modifier,
                    captured2 as PackagesNavigation,
                    captured3 as ListingSelectionHandler,
                    captured4 as ListingNavigation,
                    captured7 as UserDetails?,
                    captured5 as SearchPackagesViewModel,
                    captured6 as LocalDatastoreViewModel,
                    captured8 as RecommendedLocationsViewModel,
                    captured9 as SearchPagerState,
                    composer,
                    i2
                )
            }
            // Date-picker body: all nine slots are read in order, and slot 2 may be null because
            // it is cast to Long?.
            2 -> {
                DatePickerParts.datePickerBody(
                    captured1 as DatePickerState,
                    captured2 as Long?,
                    captured3 as (Any?) -> Unit,
                    captured4 as (Any?) -> Unit,
                    captured5 as CalendarSource,
                    captured6 as IntRange,
                    captured7 as DateLabelFormatter,
                    captured8 as SelectableDateRule,
                    captured9 as PickerColorScheme,
                    composer,
                    i2
                )
            }
            // Checkout screen: navigation comes from slots 2 and 3, the listing from 4, user
            // details from 7, view models from 5, 6 and 8, and the datastore view model from 9.
            3 -> {
                CheckoutScreens.checkoutScreen(
                    captured1 as Modifier,
                    captured2 as CheckoutNavigation,
                    captured3 as CheckoutNavigation,
                    captured4 as CheckoutListing,
                    captured7 as UserDetails?,
                    captured5 as GuestsViewModel,
                    captured6 as CalculateTripPricesViewModel,
                    captured8 as CartViewModel,
                    captured9 as LocalDatastoreViewModel,
                    composer,
                    i2
                )
            }
            // Booking screen: uses the same casts as branch 3 except slot 4, which must hold a
            // BookingListing.
            4 -> {
                BookingScreens.bookingScreen(
                    captured1 as Modifier,
                    captured2 as CheckoutNavigation,
                    captured3 as CheckoutNavigation,
                    captured4 as BookingListing,
                    captured7 as UserDetails?,
                    captured5 as GuestsViewModel,
                    captured6 as CalculateTripPricesViewModel,
                    captured8 as CartViewModel,
                    captured9 as LocalDatastoreViewModel,
                    composer,
                    i2
                )
            }
            // Listing details: slots are read in order, but slot 7 is cast to SearchListingsInfo?
            // here, so a non-null UserDetails in that slot would make the cast fail.
            5 -> {
                ListingDetailsScreens.listingDetailsScreen(
                    captured1 as Modifier,
                    captured2 as GuestsViewModel,
                    captured3 as CalculateTripPricesViewModel,
                    captured4 as LocalDatastoreViewModel,
                    captured5 as CartViewModel,
                    captured6 as ListingDetailsNavigation,
                    captured7 as SearchListingsInfo?,
                    captured8 as ListingsResultDto2?,
                    captured9 as ListingDetailsNavigation,
                    composer,
                    i2
                )
            }
            // Auth screen: slots are read in order, and slots 6, 7 and 8 must all hold InputState
            // values.
            6 -> {
                AuthScreens.authScreen(
                    captured1 as Modifier,
                    captured2 as RegisterViewModel,
                    captured3 as LoginViewModel,
                    captured4 as AuthMode,
                    captured5 as AuthNavigator,
                    captured6 as InputState,
                    captured7 as InputState,
                    captured8 as InputState,
                    captured9 as AuthScaffoldState,
                    composer,
                    i2
                )
            }
            // Chat screen: slot 2 becomes the first callback and slot 1 the second, matching the
            // crossed storage in the chat constructor. Slot 9 must be a one-argument function.
            7 -> {
                ChatScreens.chatScreen(
                    captured2 as () -> Unit,
                    captured1 as () -> Unit,
                    captured3 as MessagingViewModel,
                    captured4 as ChatResponseDto?,
                    captured7 as UserDetails?,
                    captured5 as String?,
                    captured6 as RouteCallback,
                    captured8 as ChatItemsState,
                    captured9 as (Any?) -> Unit,
                    composer,
                    i2
                )
            }
            // Experience search: like branch 1, but slot 6 holds the recommended-locations view
            // model and slot 8 the datastore view model, the reverse of branch 1.
            8 -> {
                SearchExperiencesScreens.searchExperiencesScreen(
                    captured1 as Modifier,
                    captured2 as ExperiencesNavigation,
                    captured3 as ListingSelectionHandler,
                    captured4 as ListingDetailsNavigation,
                    captured7 as UserDetails?,
                    captured5 as SearchExperiencesViewModel,
                    captured6 as RecommendedLocationsViewModel,
                    captured8 as LocalDatastoreViewModel,
                    captured9 as SearchPagerState,
                    composer,
                    i2
                )
            }
            // Home screen: slots are read in order, and slot 7 holds a LocalDatastoreViewModel
            // rather than user details.
            9 -> {
                HomeScreens.homeScreen(
                    captured1 as Modifier,
                    captured2 as HomeSearchAction,
                    captured3 as InputState,
                    captured4 as HomeTabState,
                    captured5 as HomeOfferAction,
                    captured6 as HomeNotificationAction,
                    captured7 as LocalDatastoreViewModel,
                    captured8 as OffersViewModel,
                    captured9 as GetUnreadNotificationsViewModel,
                    composer,
                    i2
                )
            }
            // Reservation screen: follows the branch 3 layout, with ListingNavigation in slots 2
            // and 3 and a ReservationListing in 4.
            10 -> {
                AppUtils.reservationScreen(
                    captured1 as Modifier,
                    captured2 as ListingNavigation,
                    captured3 as ListingNavigation,
                    captured4 as ReservationListing,
                    captured7 as UserDetails?,
                    captured5 as GuestsViewModel,
                    captured6 as CalculateTripPricesViewModel,
                    captured8 as CartViewModel,
                    captured9 as LocalDatastoreViewModel,
                    composer,
                    i2
                )
            }
            // Action bar: slot 2 is read fifth, after slots 3, 4 and 5, matching where the
            // action-bar constructor stored onBack. Slot 3 must be a two-argument function.
            11 -> {
                ActionBars.actionBar(
                    captured1 as (Any?) -> Unit,
                    captured3 as (Any?, Any?) -> Unit,
                    captured4 as (Any?) -> Unit,
                    captured5 as (Any?) -> Unit,
                    captured2 as () -> Unit,
                    captured6 as () -> Unit,
                    captured7 as () -> Unit,
                    captured8 as ActionBarState,
                    captured9 as () -> Unit,
                    composer,
                    i2
                )
            }
            // Trips screen: slot 8 is read before slot 7, undoing the order used by the trips
            // constructor.
            12 -> {
                TripsScreens.tripsScreen(
                    captured1 as LocalDatastoreViewModel,
                    captured2 as TripAction,
                    captured3 as TripAction,
                    captured4 as NavigationClickHandler,
                    captured5 as TripAction,
                    captured6 as RouteCallback,
                    captured8 as TripsViewModel,
                    captured7 as UserDetails?,
                    captured9 as CheckoutNavigation,
                    composer,
                    i2
                )
            }
            // Upgrade-ticket screen: reads slots 2, 1, 3 to 6, 8 and 9, and finally slot 7, the
            // user details, as the ninth argument.
            13 -> {
                UpgradeTicketScreens.upgradeTicketScreen(
                    captured2 as () -> Unit,
                    captured1 as UpgradeTicketViewModel,
                    captured3 as TicketSelection,
                    captured4 as String?,
                    captured5 as PayNowViewModel,
                    captured6 as () -> Unit,
                    captured8 as () -> Unit,
                    captured9 as (Any?) -> Unit,
                    captured7 as UserDetails?,
                    composer,
                    i2
                )
            }

            else -> {
                // Any index outside 0 to 13 lands here, on the edit-profile screen. Slots are read
                // in order, and the last four are nullable strings.
                EditProfileScreens.editProfileScreen(
                    captured1 as Modifier,
                    captured2 as () -> Unit,
                    captured3 as () -> Unit,
                    captured4 as UpdateUserProfileViewModel,
                    captured5 as GetUserDetailsViewModel,
                    captured6 as String?,
                    captured7 as String?,
                    captured8 as String?,
                    captured9 as String?,
                    composer,
                    i2
                )
            }
        }
    }
}
