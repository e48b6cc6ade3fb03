/*
 * Runs the kinds not in ColorSpec with the same cast-and-dispatch shape, and most of them change a
 * state holder of the receiver. Kinds 7, 11, 12, 14, 15, 20 and 21 build a copy and retry
 * compareAndSet until it sticks, while 2, 16 and 17 write once through updateState. Kinds 11, 12,
 * 20, 21 and 22 first mutate objects inside the current state in place, so later reads of that
 * state and the copy handed to the swap already carry the change. Kinds 5 and 6 return a value;
 * every other path returns Unit.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
import com.app.tripitacaandroidapplication.features.auth.login.viewmodels.LoginBottomSheetViewModel
import com.app.tripitacaandroidapplication.features.auth.register.viewmodels.RegisterViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.packages.viewmodels.SearchPackagesViewModel
import com.app.tripitacaandroidapplication.features.traveller.pin.PinViewModel
import com.app.tripitacaandroidapplication.features.traveller.specail_offer.viewmodel.GetSpecialOffersViewModel
import com.google.android.gms.maps.model.LatLng
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The kinds of [ColorSpec] that wait: 2, an event location search's positional copy
 * (`EventSearchState.copy(value, …, LocationSearchInfo(…), null, null, 1791)`: no copy of the build's
 * EventSearchState takes these arguments); 5, `ComposeHostView.handle` with a `FocusRequestKey` (no file
 * holds them); 6, a `ListingCardData`'s `isExcluded`/`entryAt` stored on a `ListingFilterState` (no file
 * holds them); 7, the login OTP's `LoginUiState.copy` (no file holds `LoginUiState`); 11 and 12, a
 * package search's meal plan and boarding type (`PackageItem`, `ExperienceItem`,
 * `PackageInputStateHolder` with `mealPlan`/`boardingType`; no file holds them); 14, `PinUiState.copy`
 * with a mask (the build's PinUiState has no such copy); 15, `compareAndSet` and `RegisterState2.copy`
 * on the register view model's `_uiState`, which in the build is a `MutableState<RegisterState2>`; 16
 * and 17, a price range's `ListingsUiState` (no file holds it); 20 and 21, a ticket line's `totalPrice`
 * and `CartTicketsState` (the build's cart tickets are `LazyItemData`, without a total; no file holds
 * CartTicketsState); 22, a stay's `listingsResult`, which the build's `StayState` lacks. They wait here
 * as the first commit wrote them.
 */
class ColorSpecPendingKinds(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            2 -> {
                val locationName = p1 as String
                val latLng = p2 as LatLng
                val eventsViewModel = this.receiver as EventsViewModel
                val mutStateFlow = eventsViewModel._eventLocationSearchState
                // The value is read once and no retry follows, so the copy built from it is what
                // updateState stores.
                val value = mutStateFlow.value as EventSearchState
                // Coordinates are passed in longitude, latitude order
                val coordinates = listOf(latLng.longitude, latLng.latitude)
                // For a LatLng of latitude 6.9 and longitude 79.8, the stored coordinates are
                // [79.8, 6.9], next to the place name from p1.
                mutStateFlow.updateState(
                    null,
                    EventSearchState.copy(
                        value, null, null, null, 0L, 0L, 0.0f, 0.0f, null,
                        LocationSearchInfo(100, coordinates, locationName), null, null, 1791
                    )
                )
                return Unit
            }
            5 -> {
                // The result of handle is returned as it is, unlike most kinds, which return Unit.
                return ComposeHostView.handle(
                    this.receiver as ComposeHostView,
                    p1 as FocusRequestKey,
                    p2 as Rect
                )
            }
            6 -> {
                val cardData = p1 as ListingCardData
                val index = (p2 as Number).toInt()
                val filterState = this.receiver as ListingFilterState
                // The && short-circuits, so entryAt is not reached for an excluded index. For
                // example, index 3 not excluded with an enabled entry gives true, and that same
                // value is both stored on the filter state and returned.
                val matches = !cardData.isExcluded(index) && cardData.entryAt(index).isEnabled()
                filterState.matches = matches
                return matches
            }
            7 -> {
                val loginOtp = p1 as String
                val otpValid = p2 as Boolean
                val loginBottomSheetViewModel = this.receiver as LoginBottomSheetViewModel
                // Each pass rereads the login state, so the OTP and its validity flag are copied
                // onto whatever value compareAndSet will compare against.
                do {
                    val loginState = loginBottomSheetViewModel.mutableLoginState
                    val value = loginState.value
                } while (!loginState.compareAndSet(
                        value,
                        LoginUiState.copy(value as LoginUiState, null, loginOtp, otpValid, 1)
                    )
                )
                return Unit
            }
            11 -> {
                val isToggled = p1 as Boolean
                val toggledItem = p2 as PackageItem
                val searchPackagesViewModel = this.receiver as SearchPackagesViewModel
                val mutPackageInputState = searchPackagesViewModel._searchParamsState
                // toMutableList copies only the list, so its elements are the very objects held in
                // the current state, and the toggle below changes them there too.
                val existingMealPlan = (mutPackageInputState.value as PackageInputStateHolder).mealPlan.toMutableList()
                // The item is found by equals; with no match nothing is toggled and the count
                // below stays as before.
                val packageItem = existingMealPlan.firstOrNull { it == toggledItem }
                if (packageItem != null) {
                    packageItem.isSelected = isToggled
                }
                // The count reads the stored meal plan after the toggle and already sees it
                // through the shared elements. For example, a plan [a selected, b not] with b
                // toggled on gives 2.
                val selectedCount = (mutPackageInputState.value as PackageInputStateHolder).mealPlan
                    .filter { it.isSelected }
                    .size
                // The list and count are computed once, so a retry after a lost race stores them
                // again over the newer state instead of recounting.
                while (true) {
                    val existingState = mutPackageInputState.value
                    if (mutPackageInputState.compareAndSet(
                            existingState,
                            PackageInputStateHolder.copy(
                                existingState as PackageInputStateHolder,
                                null, null, null, existingMealPlan, null, selectedCount, null, null, 215
                            )
                        )
                    ) {
                        break
                    }
                }
                return Unit
            }
            12 -> {
                val isToggled = p1 as Boolean
                val toggledItem = p2 as ExperienceItem
                val searchPackagesViewModel = this.receiver as SearchPackagesViewModel
                val mutPackageInputState = searchPackagesViewModel._searchParamsState
                // These are the same steps as kind 11, applied to the boarding types; the list
                // goes one argument later while the count keeps the same position.
                val existingBoarding = (mutPackageInputState.value as PackageInputStateHolder).boardingType.toMutableList()
                val experienceItem = existingBoarding.firstOrNull { it == toggledItem }
                if (experienceItem != null) {
                    experienceItem.isSelected = isToggled
                }
                val selectedCount = (mutPackageInputState.value as PackageInputStateHolder).boardingType
                    .filter { it.isSelected }
                    .size
                while (true) {
                    val existingState = mutPackageInputState.value
                    if (mutPackageInputState.compareAndSet(
                            existingState,
                            PackageInputStateHolder.copy(
                                existingState as PackageInputStateHolder,
                                null, null, null, null, existingBoarding, selectedCount, null, null, 207
                            )
                        )
                    ) {
                        break
                    }
                }
                return Unit
            }
            14 -> {
                val pinDigit = p1 as String
                val currentStep = p2 as FlowStep
                val pinViewModel = this.receiver as PinViewModel
                // The step's ordinal picks the pin: 0 the current pin, 1 the new pin, 2 the
                // confirm pin.
                val ordinal = currentStep.ordinal
                val mutPinState = pinViewModel._pinUiState
                // No more digits are appended once the pin of the current step has 4 of them
                val shouldAppend = when (ordinal) {
                    0 -> (mutPinState.value as PinUiState).currentPin.length != 4
                    1 -> (mutPinState.value as PinUiState).newPin.length != 4
                    2 -> (mutPinState.value as PinUiState).confirmPin.length != 4
                    else -> true
                }
                // An ordinal above 2 passes the length check and then reaches the throwing else
                // branch below.
                if (shouldAppend) {
                    do {
                        val existingState = mutPinState.value
                        val pinState = existingState as PinUiState
                        // The ordinal is read again inside the loop. Each retry rebuilds the
                        // appended pin from the freshly read state, so the digit is added once to
                        // whatever value the swap succeeds on.
                        val updatedState = when (currentStep.ordinal) {
                            0 -> PinUiState.copy(
                                pinState, StringUtils.concat(pinState.currentPin, pinDigit), null, null,
                                false, false, false, null, 126
                            )
                            1 -> PinUiState.copy(
                                pinState, null, StringUtils.concat(pinState.newPin, pinDigit), null,
                                false, false, false, null, 125
                            )
                            2 -> PinUiState.copy(
                                pinState, null, null, StringUtils.concat(pinState.confirmPin, pinDigit),
                                false, false, false, null, 123
                            )
                            else -> throw NoWhenBranchMatchedException()
                        }
                    } while (!mutPinState.compareAndSet(existingState, updatedState))
                }
                return Unit
            }
            15 -> {
                val newPassword = p1 as String
                val isValid = p2 as Boolean
                val registerViewModel = this.receiver as RegisterViewModel
                // The password from p1 and its validity from p2 are copied onto the state read in
                // the same pass, and the pass repeats until compareAndSet succeeds.
                do {
                    val uiState = registerViewModel._uiState
                    val existingState = uiState.value
                } while (!uiState.compareAndSet(
                        existingState,
                        RegisterState2.copy(
                            existingState as RegisterState2,
                            null, null, null, null, newPassword, isValid, false, 16271
                        )
                    )
                )
                return Unit
            }
            16 -> {
                val isSelected = p1 as Boolean
                val selectedItem = p2 as ItemsState
                val getListingsViewModel = this.receiver as GetListingsViewModel
                val listingsState = getListingsViewModel.priceRangeState
                // Every item equal to the selected one gets the new flag, so equal duplicates all
                // change together; the rest are kept as they are.
                val updatedItems = (listingsState.value as ListingsUiState).items.map { item ->
                    if (item == selectedItem) ItemsState.copy(item, isSelected) else item
                }
                // The state is read a second time for the copy and written once, with no retry.
                listingsState.updateState(
                    null,
                    ListingsUiState.copy(
                        listingsState.value as ListingsUiState,
                        null, null, null, null, null, null, 0, 0, 0, 0, 0.0, 0.0, updatedItems, null, false, 28671
                    )
                )
                return Unit
            }
            17 -> {
                val isSelected = p1 as Boolean
                val selectedItem = p2 as ItemsState
                val getSpecialOffersViewModel = this.receiver as GetSpecialOffersViewModel
                val offersState = getSpecialOffersViewModel.filterState
                // These are the same steps as kind 16, applied to the special offers filter state.
                val updatedItems = (offersState.value as ListingsUiState).items.map { item ->
                    if (item == selectedItem) ItemsState.copy(item, isSelected) else item
                }
                offersState.updateState(
                    null,
                    ListingsUiState.copy(
                        offersState.value as ListingsUiState,
                        null, null, null, null, null, null, 0, 0, 0, 0, 0.0, 0.0, updatedItems, null, false, 28671
                    )
                )
                return Unit
            }
            20 -> {
                val ticketPrice = (p1 as Number).toDouble()
                val ticketItemData = p2 as LazyItemData
                val cartViewModel = this.receiver as CartViewModel
                val cartState = cartViewModel.cartState
                // An empty ticket list makes this branch do nothing. Otherwise the ticket is
                // expected to be in the list, as indexOfFirst gives -1 when nothing matches.
                if ((cartState.value as BaseEventCartState).ticketsState.statesList.isNotEmpty()) {
                    val index = (cartState.value as BaseEventCartState).ticketsState.statesList
                        .indexOfFirst { it.ticket == ticketItemData.ticket }
                    val ticket = ticketItemData.ticket
                    (cartState.value as BaseEventCartState).ticketsState.statesList[index].quantity++
                    val ticketState = (cartState.value as BaseEventCartState).ticketsState.statesList[index]
                    var pricePerSeat = 0.0
                    // The line total is the unit price, or 0.0 when the ticket or its price is
                    // null, times the quantity just raised in place.
                    ticketState.totalPrice = (ticket?.price?.amount ?: 0.0) *
                        (cartState.value as BaseEventCartState).ticketsState.statesList[index].quantity
                    // All line totals are summed and p1 is added on top. For example, a line at 10
                    // going from 1 to 2 makes 20; with another line at 15 the sum is 35, and a p1
                    // of 5 gives a total of 40.
                    for (state in (cartState.value as BaseEventCartState).ticketsState.statesList) {
                        pricePerSeat += state.totalPrice
                    }
                    val total = pricePerSeat + ticketPrice
                    // The swap keeps the already mutated list and sets only the new total,
                    // retrying with a fresh read until compareAndSet succeeds.
                    do {
                        val existingState = cartState.value
                        val currentState = existingState as BaseEventCartState
                    } while (!cartState.compareAndSet(
                            existingState,
                            BaseEventCartState.copy(
                                currentState,
                                null,
                                CartTicketsState.copy(
                                    currentState.ticketsState,
                                    (cartState.value as BaseEventCartState).ticketsState.statesList,
                                    total,
                                    null,
                                    4
                                ),
                                0.0, 0.0, 0.0, null, 0, false, 253
                            )
                        )
                    )
                }
                return Unit
            }
            21 -> {
                val ticketPrice = (p1 as Number).toDouble()
                val ticketItemData = p2 as LazyItemData
                val cartViewModel = this.receiver as CartViewModel
                // The check reads the quantity of p2, while the decrement below acts on the
                // matching line in the cart state.
                if (ticketItemData.quantity >= 1) {
                    val cartState = cartViewModel.cartState
                    if ((cartState.value as BaseEventCartState).ticketsState.statesList.isNotEmpty()) {
                        val index = (cartState.value as BaseEventCartState).ticketsState.statesList
                            .indexOfFirst { it.ticket == ticketItemData.ticket }
                        val ticket = ticketItemData.ticket
                        (cartState.value as BaseEventCartState).ticketsState.statesList[index].quantity--
                        val ticketState = (cartState.value as BaseEventCartState).ticketsState.statesList[index]
                        var pricePerSeat = 0.0
                        // This mirrors kind 20 with the quantity lowered: a line at 10 going from
                        // 2 to 1 makes 10, and the total again sums all lines plus p1.
                        ticketState.totalPrice = (ticket?.price?.amount ?: 0.0) *
                            (cartState.value as BaseEventCartState).ticketsState.statesList[index].quantity
                        for (state in (cartState.value as BaseEventCartState).ticketsState.statesList) {
                            pricePerSeat += state.totalPrice
                        }
                        val total = pricePerSeat + ticketPrice
                        do {
                            val existingState = cartState.value
                            val currentState = existingState as BaseEventCartState
                        } while (!cartState.compareAndSet(
                                existingState,
                                BaseEventCartState.copy(
                                    currentState,
                                    null,
                                    CartTicketsState.copy(
                                        currentState.ticketsState,
                                        (cartState.value as BaseEventCartState).ticketsState.statesList,
                                        total,
                                        null,
                                        4
                                    ),
                                    0.0, 0.0, 0.0, null, 0, false, 253
                                )
                            )
                        )
                    }
                }
                return Unit
            }
            22 -> {
                val datePair = p1 as Pair<*, *>
                val stayState = p2 as StayState
                val cartViewModel = this.receiver as CartViewModel
                val cartState = cartViewModel.cartState
                // The stay is found by equal listingsResult. The dates are written straight into
                // that entry of the current state, and no new state is set afterwards.
                val index = (cartState.value as BaseEventCartState).staysState
                    .indexOfFirst { it.listingsResult == stayState.listingsResult }
                // A null date in the pair becomes 0L; a component that is not a Long fails the
                // cast.
                val checkInDate = datePair.first as Long?
                (cartState.value as BaseEventCartState).staysState[index].checkInDate = checkInDate ?: 0L
                val checkOutDate = datePair.second as Long?
                (cartState.value as BaseEventCartState).staysState[index].checkOutDate = checkOutDate ?: 0L
                return Unit
            }
        }
        // Kinds with no branch here reach this line and return Unit without touching any state.
        return Unit
    }
}
