/*
 * Holds the arguments for one of three composable calls and runs that call when invoked with a
 * composer and changed flags. Mode 0 replays BusinessScreens.businessContent and mode 2 replays
 * BottomSheetComponents.affiliateContent, and both convert flags and changedMask before passing
 * them on. Mode 1 composes a text field directly. It builds a height-limited modifier chain with
 * pointer input and remembers a layout callback. It then picks a handle modifier from the
 * selection mode, using the range bound that moved since the last composition, and places the
 * decoration lambda in a box. All modes share the fields, which hold different types in each mode;
 * invoke restores those types by casting.
 */
package unnamed

import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class UserDetailsScreenLambda3 : Function2<Any?, Any?, Unit> {
    /**
     * Fixed by the constructor used: 1 for the text-field constructor, 2 for the affiliate one, 0
     * for the business one. invoke treats any value other than 0 and 1 like 2.
     */
    val mode: Int
    /**
     * Each Any? field is cast in invoke to the type its mode's constructor accepted. A non-null
     * value read through another mode's cast would throw ClassCastException.
     */
    val state: Any?
    val userDetails: Any?
    val uiState: Any?
    val navigation: Any?
    val onSave: Any?
    val showDialog: Boolean
    val showSheet: Boolean
    /**
     * Holds a ThemeState in modes 0 and 2 but an extra Modifier in mode 1.
     */
    val theme: Any?
    val onAction: Function1<*, *>?
    val onRefresh: Any?
    val onSelect: Any?
    val onDelete: Any?
    val viewModel: Any?
    val dialogState: Any?
    val onEdit: Any?
    val sortOrder: Any?
    val flags: Int
    /**
     * In modes 0 and 2 this passes through ChangedFlags.updateChangedFlags; in mode 1 it goes
     * unconverted into KeyedInputLambda and DecorationLambda.
     */
    val changedMask: Int

    override fun invoke(composer: Any?, changedArg: Any?) {
        when (mode) {
            0 -> {
                val composerInstance = composer as Composer
                // The lowest bit is ORed into flags before conversion, while changedMask is
                // converted as it is.
                val flagsChanged = ChangedFlags.updateChangedFlags(1 or flags)
                val maskChanged = ChangedFlags.updateChangedFlags(changedMask)
                BusinessScreens.businessContent(
                    state as BusinessState?,
                    userDetails as UserDetails?,
                    uiState as UiState?,
                    navigation as NavigationState?,
                    onSave as Function0<*>?,
                    showDialog,
                    showSheet,
                    theme as ThemeState?,
                    onAction,
                    onRefresh as Function0<*>?,
                    onSelect as Function0<*>?,
                    onDelete as Function1<*, *>?,
                    viewModel as ScreenViewModel?,
                    dialogState as DialogState?,
                    onEdit as Function0<*>?,
                    sortOrder as DialogState?,
                    composerInstance,
                    flagsChanged,
                    maskChanged
                )
            }

            1 -> {
                // Mode 1 skips its whole group when the low two bits of the changed argument equal
                // 2 and the composer can skip.
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val layoutState = state as LayoutState
                    // The first height bound is taken from the Dp held in
                    // layoutState.paddingState.
                    val padded = SizeModifiers.heightIn(
                        ComposeCore.INSTANCE,
                        (layoutState.paddingState.getValue() as Dp).value,
                        0.0f,
                        2
                    )
                    val key = ModifierKeys.SHARED
                    val params = userDetails as TextStyle?
                    val withInput = AppSupport.withPointerInput(padded, key, KeyedInputLambda(flags, changedMask, params))
                    val composerImpl = composer as Composer
                    val stateChanged = composerImpl.changedInstance(layoutState)
                    var remembered = composerImpl.rememberedValue()
                    // The layout callback is rebuilt only when layoutState is a different instance
                    // or nothing is remembered, so recompositions with the same state reuse it.
                    if (stateChanged || remembered === Composer.Empty) {
                        remembered = StateLambda(layoutState, 28)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onLayout = remembered as Function0<*>?
                    val selection = uiState as SelectionController
                    // The ordinal of the selection mode picks the handle modifier, and only
                    // ordinals 0 and 1 are handled.
                    val selectionMode = selection.modeState.getValue() as SelectionMode
                    val value = navigation as EditValue
                    val range = value.range
                    val defaultValue = TextRangeUtils.defaultValue
                    // Prefer the bound of the range that changed since the previous composition
                    var handleOffset = (range shr 32).toInt()
                    val previous = selection.previousRange
                    // The range's high 32 bits are compared first, then its low 32 bits, each
                    // against the same half of previousRange. For example, with previous halves
                    // (3,5): new (3,7) gives 7, new (2,5) gives 2 at once, and new (3,5) matches
                    // both halves and falls back to TextRangeUtils.lowerBound.
                    if (handleOffset == (previous shr 32).toInt()) {
                        handleOffset = (range and 0xffffffffL).toInt()
                        if (handleOffset == (previous and 0xffffffffL).toInt()) {
                            handleOffset = TextRangeUtils.lowerBound(range)
                        }
                    }
                    // Stored after the comparison, so the next composition compares against this
                    // range.
                    selection.previousRange = value.range
                    val text = value.text
                    // The text passes through onSave, which holds the VisualTransformation in this
                    // mode, before the handle modifiers receive it.
                    val transformed = Transforms.transform(onSave as VisualTransformation?, text)
                    val handleModifier: Modifier = when (selectionMode.ordinal) {
                        0 -> PrimaryHandleModifier(selection, handleOffset, transformed, onLayout)
                        1 -> SecondaryHandleModifier(selection, handleOffset, transformed, onLayout)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The chain runs in this order: base input, handle modifier, onRefresh,
                    // onSelect, then a second pointer-input layer with ParamsLambda, then onEdit
                    // and theme. The whole chain is wrapped with the ViewRequester held in
                    // onDelete.
                    val fieldModifier = androidx.compose.foundation.relocation.a.a(
                        AppSupport.withPointerInput(
                            ModifierExtensions.wrap(withInput).then(handleModifier).then(onRefresh as Modifier?)
                                .then(onSelect as Modifier?),
                            key,
                            ParamsLambda(params, 26)
                        ).then(onEdit as Modifier?).then(theme as Modifier?),
                        onDelete as ViewRequester?
                    )
                    // In this mode, viewModel, sortOrder and dialogState hold the decoration,
                    // style and options holders. They are forwarded to DecorationLambda with the
                    // layout state and changedMask.
                    val decorator = viewModel as DecorationHolder?
                    val style = sortOrder as StyleHolder?
                    val options = dialogState as OptionsHolder?
                    ContentLayouts.box(
                        fieldModifier,
                        LambdaFactory.rememberLambda(
                            -363167407,
                            DecorationLambda(
                                decorator,
                                layoutState,
                                showDialog,
                                showSheet,
                                onAction,
                                value,
                                options,
                                style,
                                changedMask
                            ),
                            composerImpl
                        ),
                        composerImpl,
                        48
                    )
                }
            }

            else -> {
                // Any mode other than 0 and 1 replays affiliateContent, with flags converted the
                // same way as in mode 0.
                val composerInstance = composer as Composer
                val flagsChanged = ChangedFlags.updateChangedFlags(1 or flags)
                val maskChanged = ChangedFlags.updateChangedFlags(changedMask)
                BottomSheetComponents.affiliateContent(
                    state as AffiliatedEventsState?,
                    dialogState as DialogState?,
                    onSave as Function0<*>?,
                    userDetails as UserDetails?,
                    uiState as UiState?,
                    navigation as NavigationState?,
                    onRefresh as Function0<*>?,
                    showDialog,
                    showSheet,
                    theme as ThemeState?,
                    onAction,
                    onSelect as Function0<*>?,
                    onEdit as Function0<*>?,
                    onDelete as Function1<*, *>?,
                    viewModel as ScreenViewModel?,
                    sortOrder as DialogState?,
                    composerInstance,
                    flagsChanged,
                    maskChanged
                )
            }
        }
    }

    /**
     * Mode 1 constructor. It stores a TextStyle in userDetails, a SelectionController in uiState,
     * an EditValue in navigation and a VisualTransformation in onSave. It stores extra modifiers
     * in onRefresh, onSelect, onEdit and theme, and a ViewRequester in onDelete.
     */
    constructor(
        state: LayoutState?,
        userDetails: TextStyle?,
        flags: Int,
        changedMask: Int,
        uiState: SelectionController?,
        navigation: EditValue?,
        onSave: VisualTransformation?,
        onRefresh: Modifier?,
        onSelect: Modifier?,
        onEdit: Modifier?,
        theme: Modifier?,
        onDelete: ViewRequester?,
        viewModel: DecorationHolder?,
        showDialog: Boolean,
        showSheet: Boolean,
        onAction: Function1<*, *>?,
        dialogState: OptionsHolder?,
        sortOrder: StyleHolder?
    ) {
        mode = 1
        this.state = state
        this.userDetails = userDetails
        this.flags = flags
        this.changedMask = changedMask
        this.uiState = uiState
        this.navigation = navigation
        this.onSave = onSave
        this.onRefresh = onRefresh
        this.onSelect = onSelect
        this.onEdit = onEdit
        this.theme = theme
        this.onDelete = onDelete
        this.viewModel = viewModel
        this.showDialog = showDialog
        this.showSheet = showSheet
        this.onAction = onAction
        this.dialogState = dialogState
        this.sortOrder = sortOrder
    }

    /**
     * Mode 2 constructor. Its parameter order matches the arguments of affiliateContent, with the
     * composer inserted before the two flag values.
     */
    constructor(
        state: AffiliatedEventsState?,
        dialogState: DialogState?,
        onSave: Function0<*>?,
        userDetails: UserDetails?,
        uiState: UiState?,
        navigation: NavigationState?,
        onRefresh: Function0<*>?,
        showDialog: Boolean,
        showSheet: Boolean,
        theme: ThemeState?,
        onAction: Function1<*, *>?,
        onSelect: Function0<*>?,
        onEdit: Function0<*>?,
        onDelete: Function1<*, *>?,
        viewModel: ScreenViewModel?,
        sortOrder: DialogState?,
        flags: Int,
        changedMask: Int
    ) {
        mode = 2
        this.state = state
        this.dialogState = dialogState
        this.onSave = onSave
        this.userDetails = userDetails
        this.uiState = uiState
        this.navigation = navigation
        this.onRefresh = onRefresh
        this.showDialog = showDialog
        this.showSheet = showSheet
        this.theme = theme
        this.onAction = onAction
        this.onSelect = onSelect
        this.onEdit = onEdit
        this.onDelete = onDelete
        this.viewModel = viewModel
        this.sortOrder = sortOrder
        this.flags = flags
        this.changedMask = changedMask
    }

    /**
     * Mode 0 constructor. Its parameters follow the argument order of businessContent, with
     * sortOrder as a second DialogState beside dialogState.
     */
    constructor(
        state: BusinessState?,
        userDetails: UserDetails?,
        uiState: UiState?,
        navigation: NavigationState?,
        onSave: Function0<*>?,
        showDialog: Boolean,
        showSheet: Boolean,
        theme: ThemeState?,
        onAction: Function1<*, *>?,
        onRefresh: Function0<*>?,
        onSelect: Function0<*>?,
        onDelete: Function1<*, *>?,
        viewModel: ScreenViewModel?,
        dialogState: DialogState?,
        onEdit: Function0<*>?,
        sortOrder: DialogState?,
        flags: Int,
        changedMask: Int
    ) {
        mode = 0
        this.state = state
        this.userDetails = userDetails
        this.uiState = uiState
        this.navigation = navigation
        this.onSave = onSave
        this.showDialog = showDialog
        this.showSheet = showSheet
        this.theme = theme
        this.onAction = onAction
        this.onRefresh = onRefresh
        this.onSelect = onSelect
        this.onDelete = onDelete
        this.viewModel = viewModel
        this.dialogState = dialogState
        this.onEdit = onEdit
        this.sortOrder = sortOrder
        this.flags = flags
        this.changedMask = changedMask
    }
}
