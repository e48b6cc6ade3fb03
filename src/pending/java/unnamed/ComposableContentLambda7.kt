/*
 * Composable content lambda that renders one of four screens chosen by kind: the booking search
 * with its filters, a location search results sheet, the profile menu, or a registration form.
 * Each public constructor fixes the kind and packs its arguments into the same ten untyped slots,
 * in an order that differs per kind. invoke casts the slots back according to kind, reads any
 * state values it needs during composition and passes the results to the screen composable.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.app.tripitacaandroidapplication.features.traveller.dashboard.viewmodel.HomeFiltersViewModel
import com.app.tripitacaandroidapplication.features.traveller.search.location.viewmodel.LocationViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

/**
 * The slot names fit only kind 0, and for the other kinds each slot holds whatever its constructor
 * put there. A new argument must therefore be placed and cast at matching positions in both the
 * constructor and invoke.
 */
class ComposableContentLambda7 private constructor(
    private val kind: Int,
    private val target: Any?,
    private val onAction: Any?,
    private val callback: Any?,
    private val details: Any?,
    private val stateA: Any?,
    private val stateState: Any?,
    private val stateB: Any?,
    private val stateC: Any?,
    private val stateD: Any?,
    private val context: Any?,
) {
    /**
     * Kind 0 puts the view model in target, the five states in stateA, stateState, stateB, stateC
     * and stateD in that order, and locationState in context.
     */
    constructor(
        model: HomeFiltersViewModel,
        onActionClick: () -> Unit,
        onCallback: (Any?) -> Unit,
        details: UserDetails,
        filtersState: MutableState<Any?>,
        selectedTabState: MutableIntState,
        canAddRoomsState: MutableState<Any?>,
        canSubtractRoomsState: MutableState<Any?>,
        addButtonClickedState: MutableState<Any?>,
        locationState: MutableState<Any?>,
    ) : this(
        0, model, onActionClick, onCallback, details, filtersState, selectedTabState,
        canAddRoomsState, canSubtractRoomsState, addButtonClickedState, locationState,
    )

    /**
     * Kind 1 reorders its arguments: onFirstAction goes to callback, onQueryChanged to details,
     * locationState to stateA, recentSearches to stateState, savedPlacesState to stateB,
     * recentSearchesState to stateC, onSecondAction to stateD and savedPlaces to context.
     */
    constructor(
        model: LocationViewModel,
        gridItem: BaseGridItem,
        onQueryChanged: (Any?, Any?) -> Unit,
        onFirstAction: (Any?) -> Unit,
        onSecondAction: (Any?) -> Unit,
        savedPlaces: List<*>,
        recentSearches: List<*>,
        locationState: MutableState<Any?>,
        savedPlacesState: MutableState<Any?>,
        recentSearchesState: MutableState<Any?>,
    ) : this(
        1, model, gridItem, onFirstAction, onQueryChanged, locationState, recentSearches,
        savedPlacesState, recentSearchesState, onSecondAction, savedPlaces,
    )

    /**
     * Kind 2 puts the modifier in target and the click handlers in menu order across onAction,
     * callback, stateA, stateB, stateC and stateD. The exception is onVerificationClick, which
     * goes to stateState and is later wrapped with context and details.
     */
    constructor(
        modifier: Modifier,
        onWalletClick: () -> Unit,
        onScanToPayClick: () -> Unit,
        onAffiliateClick: () -> Unit,
        onScanTicketsClick: () -> Unit,
        onWishlistClick: () -> Unit,
        onAccountSettingsClick: () -> Unit,
        context: Context,
        details: UserDetails,
        onVerificationClick: () -> Unit,
    ) : this(
        2, modifier, onWalletClick, onScanToPayClick, details, onAffiliateClick, onVerificationClick,
        onScanTicketsClick, onWishlistClick, onAccountSettingsClick, context,
    )

    /**
     * Kind 3 scatters the form callbacks, and invoke reassembles them so that RegisterForm
     * receives the first to fifth change callbacks in order, then formState, firstFieldState and
     * secondFieldState.
     */
    constructor(
        onClick: () -> Unit,
        onFirstChange: (Any?) -> Unit,
        onSecondChange: (Any?) -> Unit,
        onThirdChange: (Any?) -> Unit,
        onFourthChange: (Any?) -> Unit,
        onFifthChange: (Any?) -> Unit,
        onSecondClick: () -> Unit,
        formState: RegisterFormState,
        firstFieldState: FormState,
        secondFieldState: FormState,
    ) : this(
        3, onSecondChange, onClick, onFirstChange, onThirdChange, onFourthChange, secondFieldState,
        onFifthChange, onSecondClick, formState, firstFieldState,
    )

    // The receiver scope is passed in but none of the contents use it.
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(p: Any?) {
        // Only the four public constructors call the private one, so kind is always 0 to 3 and the
        // else branch serves kind 3.
        when (kind) {
            0 -> {
                // Reading each state's value here ties this content to those states, so writing
                // any of them recomposes the screen with the new values.
                val filters = (stateA as MutableState<*>).value as SearchFiltersState
                val selectedTabState = stateState as MutableIntState
                val selectedTab = selectedTabState.intValue
                val canAddRoomsState = stateB as MutableState<Any?>
                val canAddRooms = canAddRoomsState.value as Boolean
                val vm = target as HomeFiltersViewModel
                val canSubtractRoomsState = stateC as MutableState<Any?>
                val canSubtractRooms = canSubtractRoomsState.value as Boolean
                val addButtonClickedState = stateD as MutableState<Any?>
                val addButtonClicked = addButtonClickedState.value as Boolean
                // For kind 0 the context slot holds the location state, whose value must be a
                // String.
                val location = (context as MutableState<*>).value as String
                val onActionClick = onAction as () -> Unit
                // These actions are remembered with no keys, so they are built on first
                // composition and keep the state objects they captured then.
                val subtractRoomsAction = remember { MutableStateAction(canSubtractRoomsState, 28) }
                val addButtonAction = remember { MutableStateAction(addButtonClickedState, 29) }
                val addRoomsAction = remember { FilterStateAction(canAddRoomsState, 0) }
                val addButtonSecondAction = remember { FilterStateAction(addButtonClickedState, 1) }
                val subtractRoomsSecondAction = remember { MutableStateAction(canSubtractRoomsState, 27) }
                // Unlike the remembered actions above, the wrappers built inline below are
                // constructed again on each recomposition, and several of them pair the view model
                // with one of the states.
                BookingSearchScreen(
                    Modifier,
                    selectedTab,
                    onActionClick,
                    ViewModelCallbackAction(27, vm, onActionClick),
                    callback as (Any?) -> Unit,
                    filters,
                    canAddRooms,
                    vm::onAddGuestRoom,
                    vm::onSubtractGuestRoom,
                    subtractRoomsAction,
                    addButtonAction,
                    addRoomsAction,
                    addButtonSecondAction,
                    subtractRoomsSecondAction,
                    ViewModelIntAction(24, vm, selectedTabState),
                    canSubtractRooms,
                    addButtonClicked,
                    HomeFiltersStateAction(vm, addButtonClickedState, 0),
                    ViewModelStateAction(15, vm, canSubtractRoomsState),
                    vm::onPopulateTrendingLocation,
                    vm::onPopulateRecentSearches,
                    details as UserDetails,
                    HomeFiltersStateAction(vm, canSubtractRoomsState, 1),
                    HomeFiltersStateAction(vm, canSubtractRoomsState, 2),
                    location,
                )
            }
            1 -> {
                val vm = target as LocationViewModel
                // The saved-places list from the context slot is passed before the recent-searches
                // list from stateState. The two FormState values come from the saved-places and
                // recent-searches states.
                SearchResultsSheet(
                    Modifier,
                    vm::searchPlaces,
                    onAction as BaseGridItem,
                    (stateA as MutableState<*>).value as LocationState2,
                    details as (Any?, Any?) -> Unit,
                    vm::getCoordinates,
                    (stateB as MutableState<*>).value as FormState,
                    (stateC as MutableState<*>).value as FormState,
                    callback as (Any?) -> Unit,
                    stateD as (Any?) -> Unit,
                    context as List<*>,
                    stateState as List<*>,
                )
            }
            2 -> {
                val modifier = target as Modifier
                // Only the Column gets the padding, 8 dp at the start and 24 dp at top and bottom,
                // while each menu item receives the caller's modifier unchanged.
                Column(modifier.padding(start = 8.dp, top = 24.dp, bottom = 24.dp)) {
                    ProfileMenuItem(
                        modifier,
                        onAction as () -> Unit,
                        label = StringIds.wallet,
                        icon = DrawableIds.wallet,
                    )
                    ProfileMenuItem(
                        modifier,
                        callback as () -> Unit,
                        label = StringIds.scan_to_pay,
                        icon = DrawableIds.qrcode,
                    )
                    ProfileMenuItem(
                        modifier,
                        stateA as () -> Unit,
                        label = StringIds.event_affiliate,
                        icon = DrawableIds.affiliate_24,
                    )
                    ProfileMenuItem(
                        modifier,
                        stateB as () -> Unit,
                        label = StringIds.scan_tickets,
                        icon = DrawableIds.scan_ticket,
                    )
                    // The wishlist item passes no drawable and takes its icon from a vector
                    // instead.
                    ProfileMenuItem(
                        modifier,
                        stateC as () -> Unit,
                        label = StringIds.wishlist,
                        icon = null,
                        iconVector = wishlistIconVector(),
                    )
                    // The verification item does not call its handler directly but goes through
                    // ContextDetailsAction, which also receives the context and the user details.
                    ProfileMenuItem(
                        modifier,
                        ContextDetailsAction(context as Context, details as UserDetails, stateState as () -> Unit, 26),
                        label = StringIds.profile_verification,
                        icon = DrawableIds.verification,
                    )
                    ProfileMenuItem(
                        modifier,
                        stateD as () -> Unit,
                        label = StringIds.account_settings,
                        icon = DrawableIds.icon_settings,
                    )
                }
            }
            else -> {
                // The leading null fills RegisterForm's first parameter, and the three form states
                // come from stateD, context and stateState.
                RegisterForm(
                    null,
                    onAction as () -> Unit,
                    callback as (Any?) -> Unit,
                    target as (Any?) -> Unit,
                    details as (Any?) -> Unit,
                    stateA as (Any?) -> Unit,
                    stateB as (Any?) -> Unit,
                    stateC as () -> Unit,
                    stateD as RegisterFormState,
                    context as FormState,
                    stateState as FormState,
                )
            }
        }
    }
}
