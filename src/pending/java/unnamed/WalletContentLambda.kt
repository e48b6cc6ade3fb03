/*
 * Holds the arguments for one of two screen calls in a single composable lambda: the constructor
 * used fixes variant, and invoke branches on it to call either UserScreens.UserDetailsScreen or
 * ComposeScreenHelpers.PayBillForm. Both constructors write into the same loosely typed fields, so
 * a field's meaning depends on variant, and each branch of invoke casts the fields back to the
 * types its constructor stored. Adding or reordering a parameter therefore needs matching changes
 * in the constructor, the field assignment and the cast in invoke.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import com.app.tripitacaandroidapplication.features.traveller.wallet.WalletViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

class WalletContentLambda : Function2<Composer?, Int, Unit> {
    // 0 renders the user details screen, 1 renders the wallet screen
    val variant: Int
    /**
     * Set from onAction in variant 0 and from onRefresh in variant 1; both branches pass it on
     * without a cast.
     */
    val callback: Function0<*>
    /**
     * A Modifier in variant 0 and the onBack function in variant 1.
     */
    val target: Any?
    val layoutState: Any?
    val firstHandler: Function1<*, *>
    val secondHandler: Function1<*, *>
    val thirdHandler: Function1<*, *>
    val fourthHandler: Function1<*, *>
    /**
     * Typed Function<*> because variant 0 stores a one-argument handler here and variant 1 a
     * no-argument one; invoke casts it to the matching arity.
     */
    val fifthHandler: Function<*>
    val sixthHandler: Function1<*, *>
    /**
     * Same split as fifthHandler: onSeventh in variant 0, onRetry in variant 1.
     */
    val seventhHandler: Function<*>
    /**
     * Holds the onEighth handler in variant 0 and a MutableState in variant 1.
     */
    val firstState: Any?
    val secondState: Any?
    val isLoading: Boolean
    /**
     * Same meaning in both variants and passed without a cast, so a null reaches the screen as is.
     */
    val userDetails: UserDetails?
    val content: Function<*>
    val source: Any?
    val trailingContent: Any?
    val changedBits: Int
    val defaultBits: Int

    constructor(
        modifier: Modifier,
        layoutSpec: LayoutSpec,
        onFirst: Function1<*, *>,
        onSecond: Function1<*, *>,
        onThird: Function1<*, *>,
        onAction: Function0<*>,
        onFourth: Function1<*, *>,
        onFifth: Function1<*, *>,
        onSixth: Function1<*, *>,
        onSeventh: Function1<*, *>,
        onEighth: Function1<*, *>,
        onNinth: Function1<*, *>,
        mainContent: Function2<*, *, *>,
        screenData: ScreenData,
        userDetails: UserDetails?,
        extraContent: Function2<*, *, *>,
        isLoading: Boolean,
        changedBits: Int,
        defaultBits: Int,
    ) {
        variant = 0
        target = modifier
        layoutState = layoutSpec
        firstHandler = onFirst
        secondHandler = onSecond
        thirdHandler = onThird
        callback = onAction
        fourthHandler = onFourth
        fifthHandler = onFifth
        sixthHandler = onSixth
        seventhHandler = onSeventh
        // onEighth and onNinth go into the state fields, not into handler fields, and invoke casts
        // them back to Function1.
        firstState = onEighth
        secondState = onNinth
        content = mainContent
        source = screenData
        this.userDetails = userDetails
        trailingContent = extraContent
        this.isLoading = isLoading
        this.changedBits = changedBits
        this.defaultBits = defaultBits
    }

    constructor(
        onRefresh: Function0<*>,
        onBack: Function0<*>,
        scaffoldState: CartLineItem,
        onSendMoney: ActionReference,
        onRequestMoney: ActionReference,
        onAddFunds: ActionReference,
        onWithdraw: ActionReference,
        onViewAll: Function0<*>,
        onCardAction: ActionReference,
        onRetry: Function0<*>,
        firstValue: MutableState<Any?>,
        hostState: HostState,
        isLoading: Boolean,
        userDetails: UserDetails?,
        walletContent: ComposableLambda,
        walletViewModel: WalletViewModel,
        secondValue: MutableState<Any?>,
        changedBits: Int,
        defaultBits: Int,
    ) {
        variant = 1
        callback = onRefresh
        // The back callback goes into target, which variant 0 uses for the Modifier.
        target = onBack
        layoutState = scaffoldState
        firstHandler = onSendMoney
        secondHandler = onRequestMoney
        thirdHandler = onAddFunds
        fourthHandler = onWithdraw
        fifthHandler = onViewAll
        sixthHandler = onCardAction
        seventhHandler = onRetry
        firstState = firstValue
        secondState = hostState
        this.isLoading = isLoading
        this.userDetails = userDetails
        content = walletContent
        source = walletViewModel
        trailingContent = secondValue
        this.changedBits = changedBits
        this.defaultBits = defaultBits
    }

    override operator fun invoke(
        composer: Composer?,
        it: Int,
    ) {
        // Only 0 is matched; any other value, including the 1 set by the second constructor, takes
        // the else branch.
        when (variant) {
            0 -> {
                // Bit 0 of the change flags is forced on before mixing, so for example 4 becomes 5
                // and 5 stays 5; the default flags are mixed unchanged.
                val changedFlags = TripCartComposables.mixBits(changedBits or 1)
                val defaultFlags = TripCartComposables.mixBits(defaultBits)
                UserScreens.UserDetailsScreen(
                    target as Modifier,
                    layoutState as LayoutSpec,
                    firstHandler,
                    secondHandler,
                    thirdHandler,
                    callback,
                    fourthHandler,
                    fifthHandler as Function1<*, *>,
                    sixthHandler,
                    seventhHandler as Function1<*, *>,
                    firstState as Function1<*, *>,
                    secondState as Function1<*, *>,
                    content as Function2<*, *, *>,
                    source as ScreenData,
                    userDetails,
                    trailingContent as Function2<*, *, *>,
                    isLoading,
                    composer,
                    changedFlags,
                    defaultFlags,
                )
            }
            else -> {
                val changedFlags = TripCartComposables.mixBits(changedBits or 1)
                val defaultFlags = TripCartComposables.mixBits(defaultBits)
                // Each cast mirrors an assignment in the second constructor; reading fields set by
                // the first constructor here could fail these casts.
                ComposeScreenHelpers.PayBillForm(
                    callback,
                    target as Function0<*>,
                    layoutState as CartLineItem,
                    firstHandler as ActionReference,
                    secondHandler as ActionReference,
                    thirdHandler as ActionReference,
                    fourthHandler as ActionReference,
                    fifthHandler as Function0<*>,
                    sixthHandler as ActionReference,
                    seventhHandler as Function0<*>,
                    firstState as MutableState<Any?>,
                    secondState as HostState,
                    isLoading,
                    userDetails,
                    content as ComposableLambda,
                    source as WalletViewModel,
                    trailingContent as MutableState<Any?>,
                    composer,
                    changedFlags,
                    defaultFlags,
                )
            }
        }
    }
}
