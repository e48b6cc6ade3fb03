/*
 * A composable lambda that forwards stored arguments to one of two screen composables. Each
 * constructor fixes [kind] and fills the same set of untyped fields with arguments of different
 * types. The 24-argument events constructor sets kind 1, and invoke sends it to
 * TravellerEventsContent.show. The business constructor sets kind 0, and invoke sends it to
 * TravellerBusinessContent.show. In invoke, each field is cast back to the type that its
 * constructor stored. Because [kind] is set only by the constructors, each cast matches what was
 * actually stored.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

/**
 * Calls [TravellerBusinessContent.show] (kind 0) or [TravellerEventsContent.show] (any other kind).
 * The fields are shared by both kinds and hold different values for each.
 */
class TravellerScreenLambda2 : Function2<Composer, Int, Unit> {
    /**
     * This is 0 only from the business constructor and 1 only from the events constructor. No
     * other value is set in the code shown.
     */
    @JvmField val kind: Int
    @JvmField val onBack: Function0<Unit>
    /**
     * This field holds a NavigateAction for kind 1 and a Function0 for kind 0.
     */
    @JvmField val onNavigate: Function<*>
    /**
     * This field holds an ExitAction for kind 1 and a Function0 for kind 0.
     */
    @JvmField val onExit: Function<*>
    @JvmField val userDetails: UserDetails
    /**
     * This field holds a SessionState for kind 1 and a Function0 for kind 0.
     */
    @JvmField val sessionState: Any?
    @JvmField val searchQuery: Any?
    @JvmField val currency: Any?
    @JvmField val onSelectEvent: Function1<*, *>
    /**
     * This field holds a one-argument function for both kinds. It is cast to Function1<Any?, Unit>
     * in invoke.
     */
    @JvmField val onSelectItem: Function1<*, *>
    /**
     * This field holds an EventsViewModel for kind 1 and a BusinessState for kind 0.
     */
    @JvmField val eventsViewModel: Any?
    @JvmField val eventsState: Any?
    @JvmField val onAddToCart: Function<*>
    /**
     * This field holds a two-argument function for kind 1 and a one-argument function for kind 0.
     * The same is true of onAddToCart.
     */
    @JvmField val onCheckout: Function<*>
    /**
     * This field holds a three-argument function for kind 1 and a one-argument function for kind
     * 0.
     */
    @JvmField val onPriceChange: Function<*>
    /**
     * For kind 0 this field and cartViewModel hold one-argument functions, not view models.
     * eventsState is likewise a one-argument function for kind 0.
     */
    @JvmField val calculatePricesViewModel: Any?
    @JvmField val cartViewModel: Any?
    @JvmField val travellerState: Any?
    @JvmField val stateA: Any?
    @JvmField val stateB: Any?
    @JvmField val isEnabled: Boolean
    /**
     * This field holds a LocalDatastoreViewModel for kind 1 and a BusinessDatastore for kind 0.
     */
    @JvmField val localDatastoreViewModel: Any?
    @JvmField val changedFlags1: Int
    /**
     * The three changed-flag values are fixed at construction and passed through
     * ChangedFlags.update on every invoke.
     */
    @JvmField val changedFlags2: Int
    @JvmField val changedFlags3: Int

    /**
     * This constructor is for the events screen. Its parameters are stored in the fields of the
     * same name.
     */
    constructor(
        onBack: Function0<Unit>,
        onNavigate: NavigateAction,
        onExit: ExitAction,
        userDetails: UserDetails,
        sessionState: SessionState,
        searchQuery: String,
        currency: String,
        onSelectEvent: Function1<*, *>,
        onSelectItem: Function1<*, *>,
        eventsViewModel: EventsViewModel,
        eventsState: EventState,
        onAddToCart: Function2<*, *, *>,
        onCheckout: Function2<*, *, *>,
        onPriceChange: Function3<*, *, *, *>,
        calculatePricesViewModel: CalculateTripPricesViewModel,
        cartViewModel: CartViewModel,
        travellerState: TravellerState,
        stateA: SelectionState,
        stateB: SelectionState,
        isEnabled: Boolean,
        localDatastoreViewModel: LocalDatastoreViewModel,
        changedFlags1: Int,
        changedFlags2: Int,
        changedFlags3: Int,
    ) {
        // Setting kind to 1 sends invoke to the else branch, TravellerEventsContent.show.
        this.kind = 1
        this.onBack = onBack
        this.onNavigate = onNavigate
        this.onExit = onExit
        this.userDetails = userDetails
        this.sessionState = sessionState
        this.searchQuery = searchQuery
        this.currency = currency
        this.onSelectEvent = onSelectEvent
        this.onSelectItem = onSelectItem
        this.eventsViewModel = eventsViewModel
        this.eventsState = eventsState
        this.onAddToCart = onAddToCart
        this.onCheckout = onCheckout
        this.onPriceChange = onPriceChange
        this.calculatePricesViewModel = calculatePricesViewModel
        this.cartViewModel = cartViewModel
        this.travellerState = travellerState
        this.stateA = stateA
        this.stateB = stateB
        this.isEnabled = isEnabled
        this.localDatastoreViewModel = localDatastoreViewModel
        this.changedFlags1 = changedFlags1
        this.changedFlags2 = changedFlags2
        this.changedFlags3 = changedFlags3
    }

    /**
     * This constructor is for the business screen. Some parameters of this kind reuse fields named
     * for the events screen, for example a BusinessState in eventsViewModel.
     */
    constructor(
        onBack: Function0<Unit>,
        onNavigate: Function0<*>,
        onExit: Function0<*>,
        userDetails: UserDetails,
        eventsViewModel: BusinessState,
        onSelectEvent: Function1<*, *>,
        onSelectItem: Function1<*, *>,
        eventsState: Function1<*, *>,
        onAddToCart: Function1<*, *>,
        onCheckout: Function1<*, *>,
        onPriceChange: Function1<*, *>,
        calculatePricesViewModel: Function1<*, *>,
        cartViewModel: Function1<*, *>,
        sessionState: Function0<*>,
        travellerState: ScreenState,
        stateA: ScreenState,
        stateB: ScreenState,
        isEnabled: Boolean,
        searchQuery: Function0<*>,
        currency: Function0<*>,
        localDatastoreViewModel: BusinessDatastore,
        changedFlags1: Int,
        changedFlags2: Int,
        changedFlags3: Int,
    ) {
        // Setting kind to 0 sends invoke to TravellerBusinessContent.show.
        this.kind = 0
        this.onBack = onBack
        this.onNavigate = onNavigate
        this.onExit = onExit
        this.userDetails = userDetails
        this.eventsViewModel = eventsViewModel
        this.onSelectEvent = onSelectEvent
        this.onSelectItem = onSelectItem
        this.eventsState = eventsState
        this.onAddToCart = onAddToCart
        this.onCheckout = onCheckout
        this.onPriceChange = onPriceChange
        this.calculatePricesViewModel = calculatePricesViewModel
        this.cartViewModel = cartViewModel
        this.sessionState = sessionState
        this.travellerState = travellerState
        this.stateA = stateA
        this.stateB = stateB
        this.isEnabled = isEnabled
        this.searchQuery = searchQuery
        this.currency = currency
        this.localDatastoreViewModel = localDatastoreViewModel
        this.changedFlags1 = changedFlags1
        this.changedFlags2 = changedFlags2
        this.changedFlags3 = changedFlags3
    }

    /**
     * The `changed` argument is not read. The callee's changed flags come only from the three
     * values stored at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Only the first value has bit 0 forced on before the update. For example, changedFlags1 =
        // 6 becomes 7.
        val updatedChanged1 = ChangedFlags.update(changedFlags1 or 1)
        val updatedChanged2 = ChangedFlags.update(changedFlags2)
        val updatedChanged3 = ChangedFlags.update(changedFlags3)

        when (kind) {
            // The casts restore the types stored by the business constructor. Its single
            // Function0<Unit> parameter, onBack, is passed without a cast.
            0 -> TravellerBusinessContent.show(
                onBack,
                onNavigate as Function0<Unit>,
                onExit as Function0<Unit>,
                userDetails,
                eventsViewModel as BusinessState,
                onSelectEvent as Function1<Any?, Unit>,
                onSelectItem as Function1<Any?, Unit>,
                eventsState as Function1<Any?, Unit>,
                onAddToCart as Function1<Any?, Unit>,
                onCheckout as Function1<Any?, Unit>,
                onPriceChange as Function1<Any?, Unit>,
                calculatePricesViewModel as Function1<Any?, Unit>,
                cartViewModel as Function1<Any?, Unit>,
                sessionState as Function0<Unit>,
                travellerState as ScreenState,
                stateA as ScreenState,
                stateB as ScreenState,
                isEnabled,
                searchQuery as Function0<Unit>,
                currency as Function0<Unit>,
                localDatastoreViewModel as BusinessDatastore,
                composer,
                updatedChanged1,
                updatedChanged2,
                updatedChanged3
            )
            else -> TravellerEventsContent.show(
                onBack,
                onNavigate as NavigateAction,
                onExit as ExitAction,
                userDetails,
                sessionState as SessionState,
                searchQuery as String,
                currency as String,
                onSelectEvent as Function1<Any?, Unit>,
                onSelectItem as Function1<Any?, Unit>,
                eventsViewModel as EventsViewModel,
                eventsState as EventState,
                onAddToCart as Function2<Any?, Any?, Unit>,
                onCheckout as Function2<Any?, Any?, Unit>,
                onPriceChange as Function3<Any?, Any?, Any?, Unit>,
                calculatePricesViewModel as CalculateTripPricesViewModel,
                cartViewModel as CartViewModel,
                travellerState as TravellerState,
                stateA as SelectionState,
                stateB as SelectionState,
                isEnabled,
                localDatastoreViewModel as LocalDatastoreViewModel,
                composer,
                updatedChanged1,
                updatedChanged2,
                updatedChanged3
            )
        }
    }
}
