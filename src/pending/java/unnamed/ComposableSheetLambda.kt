/*
 * Acts as one three-argument composable content lambda that renders one of three sheets. The kind
 * value that each constructor fixes chooses the sheet: 0 for the login bottom sheet, 1 for the
 * listing detail sheet and 2 for the animated panel. The eleven slot fields are shared storage
 * whose meaning depends on kind. Each constructor fills them in its own order, and invoke casts
 * them back to the types that constructor stored. A constructor and its matching when branch must
 * therefore agree slot by slot, or invoke fails with a ClassCastException. Invoke receives the
 * scope, the Composer and the changed value, then passes built callbacks and unwrapped state
 * values into the sheet composables.
 */
package unnamed

import android.content.Context
import com.app.tripitacaandroidapplication.features.auth.login.viewmodels.LoginBottomSheetViewModel
import com.app.tripitacaandroidapplication.features.auth.login.viewmodels.LoginViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingsResult2
import kotlin.jvm.internal.Lambda

/**
 * Every constructor calls super(3), which gives the lambda an arity of three to match its
 * Function3 invoke.
 */
class ComposableSheetLambda : Lambda<Unit>, Function3<Any?, Any?, Any?, Unit> {
    /**
     * Selects the branch in invoke: 0 is the login sheet, 1 is the listing sheet, and any other
     * value is the panel. It is fixed at construction.
     */
    @JvmField val kind: Int
    /**
     * The slots from here down hold constructor arguments whose type depends on kind. For example,
     * primary is a PanelState for kind 2, the LoginBottomSheetViewModel for kind 0 and the
     * ListingsResult2 for kind 1.
     */
    @JvmField val primary: Any?
    @JvmField val secondary: Any?
    @JvmField val callback: Function0<*>
    /**
     * Although it is typed only as Function<*>, kind 0 stores a SheetActionHandler here and branch
     * 0 casts it back to that type.
     */
    @JvmField val handler: Function<*>
    @JvmField val sheetArg: Any?
    @JvmField val stateArg: Any?
    @JvmField val secondStateArg: Any?
    @JvmField val optionArg: Any?
    @JvmField val contentArg: Any?
    @JvmField val styleArg: Any?
    @JvmField val detailsArg: Any?

    constructor(
        panelState: PanelState,
        firstHandler: Function1<*, *>,
        secondHandler: Function1<*, *>,
        thirdHandler: Function1<*, *>,
        fourthHandler: Function1<*, *>,
        action: Function0<*>,
        selection: PanelSelection,
        options: PanelOptions,
        callbacks: PanelCallbacks,
        style: PanelStyle,
        texts: PanelTexts
    ) : super(3) {
        // Panel constructor: the first handler goes to secondary and the other three go to
        // handler, sheetArg and stateArg, which is the order in which the else branch passes them
        // to animatedPanel.
        kind = 2
        primary = panelState
        secondary = firstHandler
        handler = secondHandler
        sheetArg = thirdHandler
        stateArg = fourthHandler
        callback = action
        secondStateArg = selection
        optionArg = options
        contentArg = callbacks
        styleArg = style
        detailsArg = texts
    }

    constructor(
        sheetViewModel: LoginBottomSheetViewModel,
        loginViewModel: LoginViewModel,
        action: Function0<*>,
        actionHandler: SheetActionHandler,
        sheetState: SheetState,
        inputState: MutableState<Any?>,
        firstFieldState: MutableState<Any?>,
        firstFlagState: MutableState<Any?>,
        secondFieldState: MutableState<Any?>,
        secondFlagState: MutableState<Any?>,
        thirdFieldState: MutableState<Any?>
    ) : super(3) {
        // Login constructor: the six MutableStates fill stateArg, secondStateArg, optionArg,
        // contentArg, styleArg and detailsArg. Branch 0 reads them as the input state, first
        // field, first flag, second field, second flag and third field.
        kind = 0
        primary = sheetViewModel
        secondary = loginViewModel
        callback = action
        handler = actionHandler
        sheetArg = sheetState
        stateArg = inputState
        secondStateArg = firstFieldState
        optionArg = firstFlagState
        contentArg = secondFieldState
        styleArg = secondFlagState
        detailsArg = thirdFieldState
    }

    constructor(
        result: ListingsResult2,
        context: Context,
        firstHandler: Function1<*, *>,
        secondHandler: Function1<*, *>,
        sheetState: SheetState,
        action: Function0<*>,
        contentAction: Function2<*, *, *>,
        secondSheetState: SheetState,
        details: UserDetails,
        firstFlagState: MutableState<Any?>,
        secondFlagState: MutableState<Any?>
    ) : super(3) {
        // Listing constructor: its slot order differs from the other two. The second handler goes
        // to optionArg, and the two flag states go to stateArg and secondStateArg, which branch 1
        // reads as Booleans.
        kind = 1
        primary = result
        secondary = context
        handler = firstHandler
        optionArg = secondHandler
        sheetArg = sheetState
        callback = action
        contentArg = contentAction
        styleArg = secondSheetState
        detailsArg = details
        stateArg = firstFlagState
        secondStateArg = secondFlagState
    }

    /**
     * All three arguments arrive untyped and each branch casts them. The caller must pass
     * ColumnScope for kinds 0 and 1 and AnimatedVisibilityScope otherwise, plus a Composer and a
     * Number.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?) {
        when (kind) {
            0 -> {
                scope as ColumnScope
                val composer = composerArg as Composer
                val intValue = (changed as Number).toInt()
                // When the masked changed bits equal 16 and the composer allows skipping, the
                // group is skipped. No state is read and no callback is rebuilt on that pass.
                if ((intValue and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val sheetViewModel = primary as LoginBottomSheetViewModel
                    // Bound reference to onLoginEmailChange on this sheet's view model, passed
                    // second to loginBottomSheetContent.
                    val emailChange = ViewModelUpdateRef(
                        1, sheetViewModel, LoginBottomSheetViewModel::class.java, "onLoginEmailChange",
                        "onLoginEmailChange(Ljava/lang/String;)V", 0, 16
                    )
                    val inputState = stateArg as MutableState<Any?>
                    // Each state's current value is read here, so the content receives plain
                    // values while the state holders stay in the slots.
                    val inputValue = inputState.getValue() as LoginInputState
                    val firstField = (secondStateArg as MutableState<Any?>).getValue() as InputFieldValue
                    // onOtpChange takes a String and a Boolean, so it is wrapped as a two-argument
                    // reference, unlike the one-argument email reference.
                    val otpChange = ViewModelPairRef(
                        2, sheetViewModel, LoginBottomSheetViewModel::class.java, "onOtpChange",
                        "onOtpChange(Ljava/lang/String;Z)V", 0, 7
                    )
                    val firstFlagState = optionArg as MutableState<Any?>
                    val firstFlag = firstFlagState.getValue() as Boolean
                    val secondField = (contentArg as MutableState<Any?>).getValue() as InputFieldValue
                    val secondFlag = (styleArg as MutableState<Any?>).getValue() as Boolean
                    val loginViewModel = secondary as LoginViewModel
                    val continueWithEmail = ViewModelUpdateRef(
                        1, loginViewModel, LoginViewModel::class.java, "continueWithEmail",
                        "continueWithEmail(Lcom/app/tripitacaandroidapplication/features/auth/state/LoginState;)V",
                        0, 17
                    )
                    val thirdField = (detailsArg as MutableState<Any?>).getValue() as InputFieldValue
                    val action = callback
                    // These wrappers receive the MutableState objects themselves rather than the
                    // values read above. The two LoginStateAction instances differ only in their
                    // last argument, 0 or 1.
                    val continueAction = LoginViewModelAction(loginViewModel, action, firstFlagState, 1)
                    val firstStateAction = LoginStateAction(loginViewModel, inputState, 0)
                    val secondStateAction = LoginStateAction(loginViewModel, inputState, 1)
                    // The argument order must match loginBottomSheetContent's parameters, with the
                    // same action passed both first and inside continueAction.
                    LoginSheetComposables.loginBottomSheetContent(
                        action, emailChange, handler as SheetActionHandler, inputValue, firstField, firstFlag,
                        sheetArg as SheetState, continueAction, firstStateAction, otpChange, secondStateAction,
                        secondField, secondFlag, continueWithEmail, thirdField, composer, 32768, 32832
                    )
                }
            }
            1 -> {
                scope as ColumnScope
                val composer = composerArg as Composer
                val intValue = (changed as Number).toInt()
                if ((intValue and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The flag states are kept for the toggles below, while their current Boolean
                    // values go to the content.
                    val firstFlagState = stateArg as MutableState<Any?>
                    val firstFlag = firstFlagState.getValue() as Boolean
                    val secondFlagState = secondStateArg as MutableState<Any?>
                    val secondFlag = secondFlagState.getValue() as Boolean
                    val composerImpl = composer as Composer
                    // Each remembered callback sits in its own replace group, so its slot keeps a
                    // stable position across recompositions.
                    composerImpl.startReplaceGroup(-339308550)
                    var firstToggle = composerImpl.rememberedValue()
                    val empty = Composer.EMPTY
                    // Composer.EMPTY means nothing has been stored in this slot yet. The
                    // toggle is then created once and reused on later passes.
                    if (firstToggle === empty) {
                        // The second argument, 8 to 11, is the only thing that tells the four
                        // toggles apart. Toggles 8 and 9 take the first flag state, and 10 and 11
                        // take the second.
                        firstToggle = StateToggleAction(firstFlagState, 8)
                        composerImpl.updateRememberedValue(firstToggle)
                    }
                    val showFirst = firstToggle as Function0<*>
                    composerImpl.endGroup(false)
                    composerImpl.startReplaceGroup(-339308710)
                    val contentAction = contentArg as Function2<*, *, *>
                    val contentChanged = composerImpl.changed(contentAction)
                    val action = callback
                    // The non-short-circuit or makes both changed calls always run, so the slot
                    // layout is the same on every pass. The combined callback is rebuilt when
                    // either value differs or when the slot is still empty.
                    val invalid = contentChanged or composerImpl.changed(action)
                    var combined = composerImpl.rememberedValue()
                    if (invalid || combined === empty) {
                        combined = CallbackPairAction(contentAction, action, 3)
                        composerImpl.updateRememberedValue(combined)
                    }
                    val combinedAction = combined as Function2<*, *, *>
                    // The result is handled like rememberedValue above: it is compared with EMPTY,
                    // and a toggle is stored only when nothing is there yet.
                    var secondToggle = ComposeHelpers.endAndStartGroup(composerImpl, false, -339308461)
                    if (secondToggle === empty) {
                        secondToggle = StateToggleAction(firstFlagState, 9)
                        composerImpl.updateRememberedValue(secondToggle)
                    }
                    val hideFirst = secondToggle as Function0<*>
                    var thirdToggle = ComposeHelpers.endAndStartGroup(composerImpl, false, -339308078)
                    if (thirdToggle === empty) {
                        thirdToggle = StateToggleAction(secondFlagState, 10)
                        composerImpl.updateRememberedValue(thirdToggle)
                    }
                    val showSecond = thirdToggle as Function0<*>
                    var fourthToggle = ComposeHelpers.endAndStartGroup(composerImpl, false, -339308292)
                    if (fourthToggle === empty) {
                        fourthToggle = StateToggleAction(secondFlagState, 11)
                        composerImpl.updateRememberedValue(fourthToggle)
                    }
                    val hideSecond = fourthToggle as Function0<*>
                    // Closes the group opened by the last endAndStartGroup call, so that every
                    // started group is ended before the content is emitted.
                    composerImpl.endGroup(false)
                    // callback is passed twice, once directly and once inside combinedAction. The
                    // leading null and the trailing numbers are passed as given.
                    ListingComposables.listingDetailSheetContent(
                        null, primary as ListingsResult2, secondary as Context, handler as Function1<*, *>,
                        optionArg as Function1<*, *>, firstFlag, sheetArg as SheetState, showFirst, callback,
                        combinedAction, hideFirst, showSecond, hideSecond, secondFlag, styleArg as SheetState,
                        detailsArg as UserDetails, composerImpl, 12583424, 262582, 1
                    )
                }
            }
            else -> {
                // Reached for kind 2 and for any other non-0, non-1 value. Unlike the sheet
                // branches, it never checks the changed value for skipping, so it always calls
                // animatedPanel.
                scope as AnimatedVisibilityScope
                val composer = composerArg as Composer
                (changed as Number).toInt()
                val texts = detailsArg as PanelTexts
                PanelComposables.animatedPanel(
                    null, primary as PanelState, secondary as Function1<*, *>, handler as Function1<*, *>,
                    sheetArg as Function1<*, *>, stateArg as Function1<*, *>, callback, secondStateArg as PanelSelection,
                    optionArg as PanelOptions, contentArg as PanelCallbacks, styleArg as PanelStyle, texts, composer,
                    150995008, 0, 1
                )
            }
        }
    }
}
