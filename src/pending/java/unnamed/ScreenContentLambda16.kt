/*
 * Defers one of three screen composables until composition: an event-state screen, offer tabs, or
 * a booking section. Each constructor packs its arguments into shared, loosely typed fields and
 * records a selector value. invoke switches on the selector, casts each field back to that
 * constructor's type, and forwards the two saved changed values.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateOrderAndTransactionViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.PartialBookingViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.GetUserDetailsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem
import java.io.Serializable

// The fields hold different argument types depending on which constructor was used.
class ScreenContentLambda16 : (Composer, Int) -> Unit {
    /**
     * The first constructor sets 0, the third sets 1, and the second sets 2. invoke maps 0 to
     * renderEventState, 1 to renderOfferTabs, and any other value to renderBookingSection.
     */
    val selector: Int

    /**
     * This holds a Modifier under selectors 0 and 2 and a NavRouteHandler under selector 1.
     */
    val modifier: Any
    val viewModel: Any
    /**
     * This holds a String under selectors 0 and 1 and a BookingTabArgs under selector 2. Because
     * the field is typed Serializable, both types must implement Serializable.
     */
    val label: Serializable
    /**
     * This holds UserDetails under selectors 0 and 2 and an OfferTabsState under selector 1.
     */
    val details: Serializable
    val item: Any
    val onEvent: Function1<*, *>
    val extra: Any
    val extra1: Any
    val extra2: Any
    val extra3: Any
    val extra4: Any
    val extra5: Any
    /**
     * These values are passed back on invoke. changed gets its lowest bit set with "or 1" before
     * mixBits, and changed1 goes through mixBits unchanged.
     */
    val changed: Int
    val changed1: Int

    constructor(modifier: Modifier, eventState: EventStateHolder, details: UserDetails, item: EventItem, onEvent: Function1<*, *>, onAction: Function1<*, *>, launcher: EventLauncher, onSelect: Function1<*, *>, sheetState: EventSheetState, onDismiss: Function0<*>, navigator: EventNavigator, label: String, changed: Int, changed1: Int) {
        this.selector = 0
        this.modifier = modifier
        this.viewModel = eventState
        this.details = details
        this.item = item
        this.onEvent = onEvent
        this.extra = onAction
        // The launcher is stored in extra2 and onSelect in extra1, the reverse of their parameter
        // order. invoke reads them back in the same crossed way, so renderEventState receives them
        // in its own order.
        this.extra2 = launcher
        this.extra1 = onSelect
        this.extra3 = sheetState
        this.extra4 = onDismiss
        this.extra5 = navigator
        this.label = label
        this.changed = changed
        this.changed1 = changed1
    }

    /**
     * Builds the booking variant. The navigator fills the viewModel field, tabArgs fills label,
     * and the two view models go into extra2 and extra4.
     */
    constructor(modifier: Modifier, navigator: NavRouteHandler, item: TripItem, tripState: BookingTripState, counter: BookingCounter, model: PartialBookingViewModel, paymentState: BookingPaymentState, details: UserDetails, model1: CreateOrderAndTransactionViewModel, onEvent: Function1<*, *>, returnNavigator: NavRouteHandler, tabArgs: BookingTabArgs, changed: Int, changed1: Int) {
        this.selector = 2
        this.modifier = modifier
        this.viewModel = navigator
        this.item = item
        this.extra = tripState
        this.extra1 = counter
        this.extra2 = model
        this.extra3 = paymentState
        this.details = details
        this.extra4 = model1
        this.onEvent = onEvent
        this.extra5 = returnNavigator
        this.label = tabArgs
        this.changed = changed
        this.changed1 = changed1
    }

    /**
     * Builds the offer-tabs variant. There is no Modifier here, so the navigator fills the
     * modifier field. onTabSelected is stored in onEvent, which is typed Function1, so
     * OfferTabSelectHandler must be a Function1.
     */
    constructor(navigator: NavRouteHandler, viewModel: GetUserDetailsViewModel, label: String, tabsState: OfferTabsState, selection: OfferTabSelection, onTabSelected: OfferTabSelectHandler, action: OfferTabAction, extra1: OfferTabCallback, extra2: OfferTabCallback, extra3: OfferTabCallback, extra4: OfferTabCallback, extra5: OfferTabCallback, changed: Int, changed1: Int) {
        this.selector = 1
        this.modifier = navigator
        this.viewModel = viewModel
        this.label = label
        this.details = tabsState
        this.item = selection
        this.onEvent = onTabSelected
        this.extra = action
        this.extra1 = extra1
        this.extra2 = extra2
        this.extra3 = extra3
        this.extra4 = extra4
        this.extra5 = extra5
        this.changed = changed
        this.changed1 = changed1
    }

    /**
     * Each cast depends on the selector set by the constructor that was used. Reading a field
     * under the wrong selector throws ClassCastException.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (this.selector) {
            0 -> {
                CrossAxisAlignmentBase.renderEventState(this.modifier as Modifier, this.viewModel as EventStateHolder, this.details as UserDetails, this.item as EventItem, this.onEvent, this.extra as Function1<*, *>, this.extra2 as EventLauncher, this.extra1 as Function1<*, *>, this.extra3 as EventSheetState, this.extra4 as Function0<*>, this.extra5 as EventNavigator, this.label as String, composer, ChangedFlags.mixBits(this.changed or 1), ChangedFlags.mixBits(this.changed1))
            }

            1 -> {
                    Spacers.renderOfferTabs(this.modifier as NavRouteHandler, this.viewModel as GetUserDetailsViewModel, this.label as String, this.details as OfferTabsState, this.item as OfferTabSelection, this.onEvent as OfferTabSelectHandler, this.extra as OfferTabAction, this.extra1 as OfferTabCallback, this.extra2 as OfferTabCallback, this.extra3 as OfferTabCallback, this.extra4 as OfferTabCallback, this.extra5 as OfferTabCallback, composer, ChangedFlags.mixBits(this.changed or 1), ChangedFlags.mixBits(this.changed1))
            }

            else -> {
                BookingComposables.renderBookingSection(this.modifier as Modifier, this.viewModel as NavRouteHandler, this.item as TripItem, this.extra as BookingTripState, this.extra1 as BookingCounter, this.extra2 as PartialBookingViewModel, this.extra3 as BookingPaymentState, this.details as UserDetails, this.extra4 as CreateOrderAndTransactionViewModel, this.onEvent, this.extra5 as NavRouteHandler, this.label as BookingTabArgs, composer, ChangedFlags.mixBits(this.changed or 1), ChangedFlags.mixBits(this.changed1))
            }
        }
    }
}
