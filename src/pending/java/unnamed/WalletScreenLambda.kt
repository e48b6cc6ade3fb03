/*
 * Adapts one of two screen composables into a two-argument function of a composer and a changed
 * value, so it can be passed where such a lambda is expected. A constructor captures every screen
 * argument into a fixed set of fields and picks the variant. Invoke then casts each field back and
 * calls the matching screen, forwarding the composer and the stored flags after mixBits. All
 * fields are vals set once in the constructor, so every invoke replays the same call with the same
 * arguments.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.features.traveller.wallet.WalletViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Lambda

/**
 * Variant 0 wraps WalletScreen and variant 1 EventsScreen; the shared fields hold different types
 * per variant and invoke casts them back.
 */
class WalletScreenLambda : Lambda<Any>, Function2<Any?, Any?, Any> {
    /**
     * Only 0 and 1 are ever assigned; invoke sends any value other than 0 to the events branch.
     */
    @JvmField
    val variant : Int
    /**
     * Both constructors fill this field and secondCallback from their first two arguments.
     */
    @JvmField
    val firstCallback : Function0<*>?
    @JvmField
    val secondCallback : Function<*>?
    @JvmField
    val userDetails : UserDetails?
    @JvmField
    val thirdArgument : Any?
    @JvmField
    val fourthArgument : Any?
    @JvmField
    val flag : Boolean
    /**
     * Holds the WalletUiState in variant 0 and the EventsViewModel in variant 1, so it is always
     * cast before use.
     */
    @JvmField
    val stateArgument : Any?
    @JvmField
    val firstSource : Any?
    @JvmField
    val secondSource : Any?
    @JvmField
    val functionReference : FunctionReferenceImpl?
    @JvmField
    val fifthArgument : Any?
    @JvmField
    val sixthArgument : Any?
    @JvmField
    val seventhArgument : Any?
    @JvmField
    val eighthArgument : Any?
    @JvmField
    val contentFunction : Function<*>?
    @JvmField
    val lastArgument : Any?
    @JvmField
    val changed : Int
    /**
     * Both flag words are fixed at construction, so invoke passes the same flags whatever value
     * its caller supplies.
     */
    @JvmField
    val changed1 : Int

    /**
     * The events constructor: the same fields carry events arguments, so the cast list in invoke
     * must follow this mapping.
     */
    constructor(
        backAction : EventsBackAction?,
        clickAction : EventsClickAction?,
        details : UserDetails?,
        screenState : EventsScreenState?,
        filterState : EventsFilterState?,
        flag : Boolean,
        eventsModel : EventsViewModel?,
        pricesModel : CalculateTripPricesViewModel?,
        datastoreModel : LocalDatastoreViewModel?,
        eventReference : EventsFunctionReference?,
        navigator : EventsNavigator?,
        loaderState : LoaderStateHolder?,
        firstContent : Function2<*, *, *>?,
        secondContent : Function2<*, *, *>?,
        thirdContent : Function3<*, *, *, *>?,
        text : String?,
        changed : Int,
        changed1 : Int
    ) : super(2) {
        // Selects the else branch of invoke.
        variant = 1
        firstCallback = backAction
        secondCallback = clickAction
        userDetails = details
        // Screen and filter state go into thirdArgument and fourthArgument, slots the wallet
        // constructor uses for actions.
        thirdArgument = screenState
        fourthArgument = filterState
        this.flag = flag
        stateArgument = eventsModel
        // firstSource and secondSource hold view models here but function references in the wallet
        // variant.
        firstSource = pricesModel
        secondSource = datastoreModel
        functionReference = eventReference
        fifthArgument = navigator
        sixthArgument = loaderState
        seventhArgument = firstContent
        eighthArgument = secondContent
        // contentFunction receives a three-argument content lambda here, while the wallet
        // constructor stores a WalletCallback in it.
        contentFunction = thirdContent
        lastArgument = text
        this.changed = changed
        this.changed1 = changed1
    }

    /**
     * Wallet constructor: field order differs from the events one (for example thirdArgument holds
     * an action here), and invoke depends on this exact mapping.
     */
    constructor(
        firstAction : Function0<*>?,
        secondAction : Function0<*>?,
        uiState : WalletUiState?,
        firstReference : FunctionReferenceImpl?,
        secondReference : FunctionReferenceImpl?,
        thirdReference : FunctionReferenceImpl?,
        thirdAction : Function0<*>?,
        fourthReference : FunctionReferenceImpl?,
        fourthAction : Function0<*>?,
        firstObserved : ObservedState?,
        sheetState : WalletSheetState?,
        flag : Boolean,
        details : UserDetails?,
        callback : WalletCallback?,
        walletModel : WalletViewModel?,
        secondObserved : ObservedState?,
        changed : Int,
        changed1 : Int
    ) : super(2) {
        // Selects the WalletScreen branch of invoke.
        variant = 0
        firstCallback = firstAction
        secondCallback = secondAction
        stateArgument = uiState
        firstSource = firstReference
        secondSource = secondReference
        functionReference = thirdReference
        thirdArgument = thirdAction
        fifthArgument = fourthReference
        // fourthArgument also holds an action here, where the events constructor stores filter
        // state.
        fourthArgument = fourthAction
        sixthArgument = firstObserved
        eighthArgument = sheetState
        this.flag = flag
        userDetails = details
        contentFunction = callback
        // lastArgument holds the wallet view model here, but the events variant stores a String in
        // it.
        lastArgument = walletModel
        // secondObserved goes into seventhArgument and sheetState into eighthArgument, the reverse
        // of their argument order; invoke reads them back in matching positions.
        seventhArgument = secondObserved
        this.changed = changed
        this.changed1 = changed1
    }

    /**
     * The changed value passed in is read but not used; the stored changed flags are used instead.
     */
    override fun invoke(composerValue : Any?, changedValue : Any?) : Any {
        // Cast once and shared by both branches; a null composer is passed through unchanged.
        val composer = composerValue as Composer?
        when (variant) {
            0 -> {
                (changedValue as Number).toInt()
                // Bit 0 is forced on the first flags word only; changed1 is mixed as is.
                val mixBits : Int = TripCartComposables.mixBits(changed or 1)
                // Example: changed = 4 becomes 5 before mixing, while changed1 = 4 is mixed as 4.
                val mixBits1 : Int = TripCartComposables.mixBits(changed1)
                val walletModel = lastArgument as WalletViewModel?
                val action : Function0<*>? = firstCallback
                // The four references come back in constructor order: firstSource, secondSource,
                // functionReference, then fifthArgument.
                val first = firstSource as FunctionReferenceImpl?
                val second = secondSource as FunctionReferenceImpl?
                val third = functionReference as FunctionReferenceImpl?
                val fourth = fifthArgument as FunctionReferenceImpl?
                val callback = contentFunction as WalletCallback?
                WalletScreenKt.WalletScreen(action, secondCallback as Function0<*>?, stateArgument as WalletUiState?, first, second, third, thirdArgument as Function0<*>?, fourth, fourthArgument as Function0<*>?, sixthArgument as ObservedState?, eighthArgument as WalletSheetState?, flag, userDetails, callback, walletModel, seventhArgument as ObservedState?, composer, mixBits, mixBits1)
                // Both branches return Unit, so the Any result carries no data.
                return Unit
            }
            else -> {
                (changedValue as Number).toInt()
                // Same flag handling as the wallet branch, with bit 0 forced on changed only.
                val mixBits2 : Int = TripCartComposables.mixBits(changed or 1)
                val mixBits3 : Int = TripCartComposables.mixBits(changed1)
                // These casts undo the events constructor's mapping; for instance secondSource
                // must hold a LocalDatastoreViewModel or the cast throws.
                val backAction = firstCallback as EventsBackAction?
                val clickAction = secondCallback as EventsClickAction?
                val eventsModel = stateArgument as EventsViewModel?
                val pricesModel = firstSource as CalculateTripPricesViewModel?
                val eventReference = functionReference as EventsFunctionReference?
                val firstContent = seventhArgument as Function2<*, *, *>?
                val secondContent = eighthArgument as Function2<*, *, *>?
                BusinessScreens.EventsScreen(backAction, clickAction, userDetails, thirdArgument as EventsScreenState?, fourthArgument as EventsFilterState?, flag, eventsModel, pricesModel, secondSource as LocalDatastoreViewModel?, eventReference, fifthArgument as EventsNavigator?, sixthArgument as LoaderStateHolder?, firstContent, secondContent, contentFunction as Function3<*, *, *, *>?, lastArgument as String?, composer, mixBits2, mixBits3)
                return Unit
            }
        }
    }
}
