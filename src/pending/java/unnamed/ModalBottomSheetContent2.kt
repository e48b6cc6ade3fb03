/*
 * Renders one of three bottom sheets from a single three-argument composable lambda, dispatching
 * on the kind recorded by whichever constructor ran. For kinds 0 and 1, invoke first reads the
 * needed State values, which ties recomposition to them. It then remembers wrapper actions and
 * callbacks inside keyed replace groups and hands them, with the raw fields, to
 * FilterSheet.content or SortSheet.content. Kind 2 remembers nothing and forwards every field to
 * OptionsSheet.content. The shared composer must see the replace groups open and close in the same
 * order on every composition, or remembered slots would be read from the wrong positions.
 */
package unnamed

import androidx.compose.runtime.State
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Lambda

/**
 * Sheet content lambda with three kinds: 0 renders the filter sheet, 1 the sort sheet and 2 the
 * options sheet; each constructor stores its arguments under the shared fields, so their types
 * depend on kind.
 */
class ModalBottomSheetContent2 : Lambda<Any?>, (Any?, Any?, Any?) -> Any? {
    /**
     * Set to 0, 1 or 2 by the three constructors; invoke sends any value other than 0 and 1 to the
     * options sheet branch.
     */
    val kind: Int
    /**
     * A Function0 in every kind, passed straight to the sheet content call without any remembered
     * wrapper.
     */
    val onDismiss: Function0<*>
    /**
     * A Function1 for kinds 0 and 1, where it is wrapped into a remembered StateCallback, and a
     * Function0 for kind 2.
     */
    val onUpdate: Function<*>
    /**
     * Holds SheetOptions for kinds 0 and 1 and a Function0 for kind 2, matching the casts in each
     * branch of invoke.
     */
    val options: Any?
    val primaryAction: Any?
    val onItemSelected: Function1<*, *>
    /**
     * A BoundReference in kind 0, an ItemHandler in kind 1 and a Function0 in kind 2.
     */
    val secondaryAction: Any?
    val onChange: Function<*>
    /**
     * A BoundReference for kinds 0 and 1 and a Function0 for kind 2; no kind remembers or wraps
     * it.
     */
    val confirmAction: Function<*>
    /**
     * An ActionReference in kind 0 but a BoundReference in kind 1, so the two sheet branches cast
     * it to different types.
     */
    val cancelAction: Function<*>
    /**
     * UserDetails for kinds 0 and 1; for kind 2 it holds a Function0 despite the name.
     */
    val userDetails: Any?
    val selectionAction: Function<*>
    /**
     * An InputState in kind 0, a BoundReference in kind 1 that is wrapped into a remembered
     * callback, and a Function0 in kind 2.
     */
    val startSlot: Any?
    val endSlot: Any?
    val clearAction: FunctionReferenceImpl
    /**
     * A Boolean State in kind 0, a State holding a SheetUiState in kind 1, and a function
     * reference in kind 2.
     */
    val expandedState: Any?
    val detailsState: Any?
    val visibleState: State<Any?>

    /**
     * Builds the options sheet kind; invoke later reads visibleState as a SheetUiState and casts
     * each other field back to the parameter type given here.
     */
    constructor(
        onDismiss: Function0<*>,
        onUpdate: Function0<*>,
        options: Function0<*>,
        primaryAction: ActionHandler,
        onItemSelected: Function1<*, *>,
        secondaryAction: Function0<*>,
        onChange: Function0<*>,
        confirmAction: Function0<*>,
        cancelAction: Function0<*>,
        userDetails: Function0<*>,
        selectionAction: Function0<*>,
        startSlot: Function0<*>,
        endSlot: Function0<*>,
        clearAction: Function2<*, *, *>,
        expandedState: Function1<*, *>,
        detailsState: Function1<*, *>,
        visibleState: State<Any?>
    ) : super(3) {
        // Kind 2 keeps plain function arguments; the last three function parameters are cast to
        // FunctionReferenceImpl, so passing any other Function fails here.
        this.kind = 2
        this.onDismiss = onDismiss
        this.onUpdate = onUpdate
        this.options = options
        this.primaryAction = primaryAction
        this.onItemSelected = onItemSelected
        this.secondaryAction = secondaryAction
        this.onChange = onChange
        this.confirmAction = confirmAction
        this.cancelAction = cancelAction
        this.userDetails = userDetails
        this.selectionAction = selectionAction
        this.startSlot = startSlot
        this.endSlot = endSlot
        this.clearAction = clearAction as FunctionReferenceImpl
        this.expandedState = expandedState as FunctionReferenceImpl
        this.detailsState = detailsState as FunctionReferenceImpl
        this.visibleState = visibleState
    }

    /**
     * Builds the filter sheet kind; visibleState, expandedState and detailsState must each hold a
     * Boolean, because invoke casts their values to Boolean on every composition.
     */
    constructor(
        onDismiss: Function0<*>,
        onItemSelected: Function1<*, *>,
        options: SheetOptions,
        primaryAction: BoundReference,
        secondaryAction: BoundReference,
        onChange: Function2<*, *, *>,
        confirmAction: BoundReference,
        cancelAction: ActionReference,
        userDetails: UserDetails,
        onUpdate: Function1<*, *>,
        selectionAction: BoundReference,
        startSlot: InputState,
        endSlot: InputState,
        clearAction: BoundReference,
        visibleState: State<Any?>,
        expandedState: State<Any?>,
        detailsState: State<Any?>
    ) : super(3) {
        // Kind 0 holds three observable booleans: visible, expanded and details.
        this.kind = 0
        this.onDismiss = onDismiss
        this.onItemSelected = onItemSelected
        this.options = options
        this.primaryAction = primaryAction
        this.secondaryAction = secondaryAction
        this.onChange = onChange
        this.confirmAction = confirmAction
        this.cancelAction = cancelAction
        this.userDetails = userDetails
        this.onUpdate = onUpdate
        this.selectionAction = selectionAction
        this.startSlot = startSlot
        this.endSlot = endSlot
        this.clearAction = clearAction
        this.visibleState = visibleState
        this.expandedState = expandedState
        this.detailsState = detailsState
    }

    /**
     * Builds the sort sheet kind; visibleState must hold a Boolean and expandedState a
     * SheetUiState when invoke reads them.
     */
    constructor(
        onItemSelected: Function1<*, *>,
        primaryAction: ItemListModel,
        onDismiss: Function0<*>,
        secondaryAction: ItemHandler,
        onChange: Function2<*, *, *>,
        confirmAction: BoundReference,
        cancelAction: BoundReference,
        selectionAction: Function2<*, *, *>,
        userDetails: UserDetails,
        onUpdate: Function1<*, *>,
        startSlot: BoundReference,
        options: SheetOptions,
        endSlot: Function1<*, *>,
        clearAction: BoundReference,
        detailsState: BoundReference,
        visibleState: State<Any?>,
        expandedState: State<Any?>
    ) : super(3) {
        // Kind 1 uses expandedState as the sheet UI state and detailsState as a bound reference.
        this.kind = 1
        this.onItemSelected = onItemSelected
        this.primaryAction = primaryAction
        this.onDismiss = onDismiss
        this.secondaryAction = secondaryAction
        this.onChange = onChange
        this.confirmAction = confirmAction
        this.cancelAction = cancelAction
        this.selectionAction = selectionAction
        this.userDetails = userDetails
        this.onUpdate = onUpdate
        this.startSlot = startSlot
        this.options = options
        this.endSlot = endSlot
        this.clearAction = clearAction
        this.detailsState = detailsState
        this.visibleState = visibleState
        this.expandedState = expandedState
    }

    /**
     * Takes the scope, composer and changed bitmask; the scope is not used by any kind.
     */
    override fun invoke(scope: Any?, rawComposer: Any?, rawChanged: Any?): Any? {
        // Only 0 and 1 get their own branches; every other kind value, including 2, falls to the
        // options sheet.
        when (kind) {
            0 -> {
                val composer = rawComposer as Composer
                // rawChanged must be a Number; a value of any other type fails the cast before the
                // skip test runs.
                val changed = (rawChanged as Number).toInt()
                // Masking with 0x51 and comparing to 16 means nothing that matters changed, so the
                // body can be skipped when the composer allows it.
                if ((changed and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val visibleState = visibleState
                    // State values are read here so this composition re-runs when any of them
                    // changes.
                    val visible = visibleState.value as Boolean
                    // The field is typed Any?, so it is cast back to State here; this holds only
                    // for the kind 0 constructor.
                    val expandedState = this.expandedState as State<Any?>
                    val expanded = expandedState.value as Boolean
                    val detailsState = this.detailsState as State<Any?>
                    val detailsShown = detailsState.value as Boolean
                    val impl = composer as Composer
                    // These state actions depend only on their state objects, so they are created
                    // once and then remembered without a change check.
                    impl.startReplaceGroup(-872848542)
                    // On the first composition this slot returns Composer.empty, so
                    // StateAction(expandedState, 20) is created and stored; on later compositions
                    // the stored object comes back and the if is skipped.
                    var cachedExpanded = impl.rememberedValue()
                    val empty = Composer.empty
                    if (cachedExpanded === empty) {
                        // The trailing number picks which action StateAction performs on the
                        // state; the same state appears with different numbers for different
                        // actions.
                        cachedExpanded = StateAction(expandedState, 20)
                        impl.updateRememberedValue(cachedExpanded)
                    }
                    val expandedAction = cachedExpanded as Function0<*>
                    // Each restartGroup call ends the previous replace group and opens the next
                    // with the given key, returning that slot's remembered value.
                    var cachedVisible = ComposeHelpers.restartGroup(impl, false, -872848470)
                    if (cachedVisible === empty) {
                        // Across kinds 0 and 1 the StateAction numbers 20 to 26 each appear once,
                        // so no two remembered actions share a number.
                        cachedVisible = StateAction(visibleState, 21)
                        impl.updateRememberedValue(cachedVisible)
                    }
                    val visibleAction = cachedVisible as Function0<*>
                    var cachedDetails = ComposeHelpers.restartGroup(impl, false, -872848320)
                    if (cachedDetails === empty) {
                        cachedDetails = StateAction(detailsState, 22)
                        impl.updateRememberedValue(cachedDetails)
                    }
                    val detailsAction = cachedDetails as Function0<*>
                    var cachedExpandedReset = ComposeHelpers.restartGroup(impl, false, -872847989)
                    if (cachedExpandedReset === empty) {
                        cachedExpandedReset = StateAction(expandedState, 23)
                        impl.updateRememberedValue(cachedExpandedReset)
                    }
                    val expandedResetAction = cachedExpandedReset as Function0<*>
                    // Closes the group opened by the last restartGroup call, so the four state
                    // actions end up in one fixed block ahead of the handler groups.
                    impl.endGroup(false)
                    impl.startReplaceGroup(-872847239)
                    // The cast succeeds because the kind 0 constructor takes onChange as a
                    // Function2.
                    val changeHandler = onChange as Function2<*, *, *>
                    // Callbacks wrapping a caller-supplied handler are rebuilt whenever the
                    // handler identity changes, so they never call a stale handler.
                    val changeHandlerChanged = impl.changed(changeHandler)
                    var cachedChange = impl.rememberedValue()
                    if (changeHandlerChanged || cachedChange === empty) {
                        cachedChange = StateBiCallback(changeHandler, expandedState, 4)
                        impl.updateRememberedValue(cachedChange)
                    }
                    val changeCallback = cachedChange as Function2<*, *, *>
                    // Each handler-dependent callback sits in its own replace group, so its
                    // remembered slot stays at a fixed position whether or not the other handlers
                    // changed.
                    impl.endGroup(false)
                    impl.startReplaceGroup(-872847069)
                    val updateHandler = onUpdate as Function1<*, *>
                    val updateHandlerChanged = impl.changed(updateHandler)
                    var cachedUpdate = impl.rememberedValue()
                    if (updateHandlerChanged || cachedUpdate === empty) {
                        cachedUpdate = StateCallback(updateHandler, expandedState, 6)
                        impl.updateRememberedValue(cachedUpdate)
                    }
                    // Here onUpdate is paired with expandedState; kind 1 builds the same kind of
                    // wrapper around visibleState.
                    val updateCallback = cachedUpdate as Function1<*, *>
                    // This remembered reset sits inside the onUpdate replace group; restartGroup
                    // ends that group before opening its own.
                    var cachedDetailsReset = ComposeHelpers.restartGroup(impl, false, -872847694)
                    if (cachedDetailsReset === empty) {
                        cachedDetailsReset = StateAction(detailsState, 24)
                        impl.updateRememberedValue(cachedDetailsReset)
                    }
                    val detailsResetAction = cachedDetailsReset as Function0<*>
                    // Ends the group opened by restartGroup for the details reset, not the
                    // onUpdate group, which restartGroup already ended.
                    impl.endGroup(false)
                    impl.startReplaceGroup(-872847634)
                    val selection = selectionAction as BoundReference
                    val selectionChanged = impl.changed(selection)
                    var cachedSelection = impl.rememberedValue()
                    // For example, if the selection reference is replaced, changed returns true
                    // and a new ReferenceCallback bound to detailsState replaces the stored one;
                    // otherwise the stored callback is reused.
                    if (selectionChanged || cachedSelection === empty) {
                        // Selection writes through the details state while clear writes through
                        // the expanded state.
                        cachedSelection = ReferenceCallback(18, selection, detailsState)
                        // Stores the callback in the current slot so the next composition's
                        // rememberedValue at the same position returns it.
                        impl.updateRememberedValue(cachedSelection)
                    }
                    val selectionCallback = cachedSelection as Function1<*, *>
                    impl.endGroup(false)
                    impl.startReplaceGroup(-872847379)
                    val clear = clearAction as BoundReference
                    val clearChanged = impl.changed(clear)
                    var cachedClear = impl.rememberedValue()
                    if (clearChanged || cachedClear === empty) {
                        cachedClear = ReferenceCallback(19, clear, expandedState)
                        impl.updateRememberedValue(cachedClear)
                    }
                    val clearCallback = cachedClear as Function1<*, *>
                    impl.endGroup(false)
                    // A shared default configuration; it is not remembered because it is read
                    // directly each time.
                    val sheetConfig = DefaultSheetConfig.standard
                    val primary = primaryAction as BoundReference
                    val secondary = secondaryAction as BoundReference
                    val confirm = confirmAction as BoundReference
                    // Kind 0 stored an ActionReference here, unlike kind 1, so this cast differs
                    // from the one in the sort branch.
                    val cancel = cancelAction as ActionReference
                    // The trailing integers are the changed-flag words and default mask for the
                    // filter sheet call and must stay in step with its parameter order.
                    FilterSheet.content(
                        null, onDismiss, expandedAction, visibleAction, sheetConfig, onItemSelected, detailsAction,
                        options as SheetOptions, visible, primary, secondary, expanded, expandedResetAction,
                        changeCallback, confirm, cancel, userDetails as UserDetails, updateCallback, detailsShown,
                        detailsResetAction, selectionCallback, startSlot as InputState, endSlot as InputState,
                        clearCallback, impl, 18353536, 807403904, 0, 1
                    )
                }
                // Both the skipped and the rendered paths end here and return Unit.
                return Unit
            }
            // Follows the same skip test and remember pattern as kind 0, but every remembered
            // action and callback acts on visibleState.
            1 -> {
                val composer = rawComposer as Composer
                val changed = (rawChanged as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val visibleState = visibleState
                    // Reading the value subscribes this composition to visibleState, so toggling
                    // it recomposes the sort sheet.
                    val visible = visibleState.value as Boolean
                    // For kind 1 the expanded slot holds a SheetUiState, not a Boolean.
                    val value = (expandedState as State<Any?>).value as SheetUiState
                    val impl = composer as Composer
                    // Two actions on visibleState, numbered 25 and 26, are each created once and
                    // then reused from their slots.
                    impl.startReplaceGroup(1475908306)
                    var cachedVisible = impl.rememberedValue()
                    val empty = Composer.empty
                    if (cachedVisible === empty) {
                        cachedVisible = StateAction(visibleState, 25)
                        impl.updateRememberedValue(cachedVisible)
                    }
                    val visibleAction = cachedVisible as Function0<*>
                    // Ends the first replace group and opens the second, returning that slot's
                    // remembered value or Composer.empty.
                    var cachedVisibleReset = ComposeHelpers.restartGroup(impl, false, 1475908378)
                    if (cachedVisibleReset === empty) {
                        cachedVisibleReset = StateAction(visibleState, 26)
                        impl.updateRememberedValue(cachedVisibleReset)
                    }
                    val visibleResetAction = cachedVisibleReset as Function0<*>
                    impl.endGroup(false)
                    impl.startReplaceGroup(1475908445)
                    val changeHandler = onChange as Function2<*, *, *>
                    val changeHandlerChanged = impl.changed(changeHandler)
                    var cachedChange = impl.rememberedValue()
                    if (changeHandlerChanged || cachedChange === empty) {
                        // Both the change and update callbacks in this kind act on the visible
                        // state.
                        cachedChange = StateBiCallback(changeHandler, visibleState, 5)
                        impl.updateRememberedValue(cachedChange)
                    }
                    val changeCallback = cachedChange as Function2<*, *, *>
                    impl.endGroup(false)
                    // The update callback gets its own group so a change to onUpdate rebuilds only
                    // this wrapper.
                    impl.startReplaceGroup(1475908965)
                    val updateHandler = onUpdate as Function1<*, *>
                    val updateHandlerChanged = impl.changed(updateHandler)
                    var cachedUpdate = impl.rememberedValue()
                    if (updateHandlerChanged || cachedUpdate === empty) {
                        cachedUpdate = StateCallback(updateHandler, visibleState, 7)
                        impl.updateRememberedValue(cachedUpdate)
                    }
                    val updateCallback = cachedUpdate as Function1<*, *>
                    impl.endGroup(false)
                    impl.startReplaceGroup(1475909280)
                    // In kind 1 startSlot holds a BoundReference, which is wrapped with
                    // visibleState and rebuilt only when the reference changes identity.
                    val start = startSlot as BoundReference
                    val startChanged = impl.changed(start)
                    var cachedStart = impl.rememberedValue()
                    if (startChanged || cachedStart === empty) {
                        cachedStart = ReferenceCallback(20, start, visibleState)
                        impl.updateRememberedValue(cachedStart)
                    }
                    val startCallback = cachedStart as Function1<*, *>
                    impl.endGroup(false)
                    // These references are passed unwrapped and unremembered, so the sort sheet
                    // receives them exactly as the constructor stored them.
                    val details = detailsState as BoundReference
                    val listModel = primaryAction as ItemListModel
                    val confirm = confirmAction as BoundReference
                    val cancel = cancelAction as BoundReference
                    val clear = clearAction as BoundReference
                    // Argument order and the trailing flag words must match the sort sheet
                    // parameters; changing one needs the other changed too.
                    SortSheet.content(
                        null, onItemSelected, listModel, onDismiss, visibleAction, secondaryAction as ItemHandler,
                        visible, visibleResetAction, changeCallback, confirm, cancel,
                        selectionAction as Function2<*, *, *>, userDetails as UserDetails, updateCallback,
                        startCallback, value, options as SheetOptions, endSlot as Function1<*, *>, clear, details,
                        impl, 12869632, 2359808, 1
                    )
                }
                return Unit
            }
            else -> {
                val composer = rawComposer as Composer
                // Kind 2 applies the same 0x51 skip test as the other kinds before reading any
                // state.
                val changed = (rawChanged as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Kind 2 remembers nothing and only passes the current sheet state and the
                    // stored functions on.
                    val value = visibleState.value as SheetUiState
                    // After the sheet state, the fields are passed in the order of the kind 2
                    // constructor parameters, each cast back to the type that constructor
                    // accepted.
                    OptionsSheet.content(
                        null, value, onDismiss, onUpdate as Function0<*>, options as Function0<*>,
                        primaryAction as ActionHandler, onItemSelected, secondaryAction as Function0<*>,
                        onChange as Function0<*>, confirmAction as Function0<*>, cancelAction as Function0<*>,
                        userDetails as Function0<*>, selectionAction as Function0<*>, startSlot as Function0<*>,
                        endSlot as Function0<*>, clearAction as Function2<*, *, *>,
                        expandedState as Function1<*, *>, detailsState as Function1<*, *>, composer, 262208, 0, 1
                    )
                }
                // Returns Unit after either skipping or drawing the options sheet.
                return Unit
            }
        }
    }
}
