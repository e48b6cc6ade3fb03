/*
 * Bottom sheet column content built by one of two constructors: the first sets variant 0 and
 * stores a form state, options and callbacks, the second sets variant 1 and stores a profile form
 * state, user details and visibility and UI states. Both fill the same untyped fields, and invoke
 * casts them back by variant, so a field's type depends on which constructor ran. Variant 0 passes
 * everything with the current selected index to TravellerSheets.SheetContent; variant 1 builds
 * remembered callbacks around the visibility state and passes them to
 * ProfileSheets.ProfileSheetContent.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionReferenceImpl

// Modal bottom sheet content; [variant] selects which sheet is shown.
@Suppress("UNCHECKED_CAST")
class ModalSheetContentLambda : (ColumnScope, Composer, Int) -> Unit {
    /**
     * 0 from the first constructor, 1 from the second; invoke treats any value other than 0 as the
     * profile sheet.
     */
    val variant: Int
    val closeAction: Function0<*>
    val selectAction: Function1<*, *>
    /**
     * FormState in variant 0, ProfileFormState in variant 1; sheetOptions likewise is FormOptions
     * or a one-argument function.
     */
    val sheetState: Any?
    val sheetOptions: Any?
    val firstHandler: Any?
    val secondHandler: Any?
    val visibility: Any?
    val changeAction: Function2<*, *, *>
    /**
     * A plain lambda in variant 0 but an AdaptedFunctionReference in variant 1, which invoke casts
     * it back to.
     */
    val backAction: Function0<*>
    val updateAction: Function1<*, *>
    val firstReference: Function<*>
    val secondReference: Function<*>
    /**
     * Zero-argument in variant 0 but a two-argument function in variant 1, where invoke casts it
     * to (Any?, Any?) -> Unit.
     */
    val thirdReference: Function<*>
    /**
     * Holds a zero-argument action in variant 0 and the UserDetails object in variant 1.
     */
    val details: Any?
    val extraReference: Function<*>
    /**
     * A MutableIntState holding the selected index in variant 0; in variant 1 a state whose value
     * invoke reads as EditProfileState2.
     */
    val selection: MutableState<*>

    /**
     * Variant 0 constructor; here the visibility handler is a one-argument function rather than a
     * MutableState.
     */
    constructor(
        closeAction: Function0<*>,
        selectAction: Function1<*, *>,
        formState: FormState,
        formOptions: FormOptions,
        firstHandler: Function1<*, *>,
        secondHandler: Function1<*, *>,
        visibilityHandler: Function1<*, *>,
        changeAction: Function2<*, *, *>,
        backAction: Function0<*>,
        updateAction: Function1<*, *>,
        firstReference: Function0<*>,
        secondReference: Function0<*>,
        thirdReference: Function0<*>,
        detailsAction: Function0<*>,
        extraReference: Function0<*>,
        selectedIndex: MutableIntState
    ) {
        variant = 0
        this.closeAction = closeAction
        this.selectAction = selectAction
        sheetState = formState
        sheetOptions = formOptions
        this.firstHandler = firstHandler
        this.secondHandler = secondHandler
        visibility = visibilityHandler
        this.changeAction = changeAction
        this.backAction = backAction
        this.updateAction = updateAction
        this.firstReference = firstReference
        this.secondReference = secondReference
        this.thirdReference = thirdReference
        details = detailsAction
        this.extraReference = extraReference
        selection = selectedIndex
    }

    /**
     * Variant 1 constructor; sheetVisible must hold a Boolean, since invoke reads it as
     * MutableState<Boolean> and the toggles capture it.
     */
    constructor(
        selectAction: Function1<*, *>,
        backReference: AdaptedFunctionReference,
        closeAction: Function0<*>,
        changeAction: Function2<*, *, *>,
        firstReference: FunctionReferenceImpl,
        secondReference: FunctionReferenceImpl,
        thirdAction: Function2<*, *, *>,
        userDetails: UserDetails,
        updateAction: Function1<*, *>,
        extraReference: FunctionReferenceImpl,
        profileForm: ProfileFormState,
        optionsAction: Function1<*, *>,
        firstHandler: FunctionReferenceImpl,
        secondHandler: FunctionReferenceImpl,
        sheetVisible: MutableState<*>,
        uiState: MutableState<*>
    ) {
        variant = 1
        this.selectAction = selectAction
        backAction = backReference
        this.closeAction = closeAction
        this.changeAction = changeAction
        this.firstReference = firstReference
        this.secondReference = secondReference
        thirdReference = thirdAction
        details = userDetails
        this.updateAction = updateAction
        this.extraReference = extraReference
        sheetState = profileForm
        sheetOptions = optionsAction
        this.firstHandler = firstHandler
        this.secondHandler = secondHandler
        visibility = sheetVisible
        selection = uiState
    }

    /**
     * Emits the sheet for the stored variant, or skips the whole body when composition allows it.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // 0x51 keeps bits 0, 4 and 6 of changed; the body is skipped only when bit 4 alone
                // of those is set and the composer is skipping, e.g. 0x10 skips but 0x11
                // recomposes.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Reading intValue during composition makes this content recompose when the
                    // selected index changes.
                    val selectedIndex = (selection as MutableIntState).intValue
                    TravellerSheets.SheetContent(
                        null,
                        closeAction as () -> Unit,
                        selectedIndex,
                        selectAction as (Any?) -> Unit,
                        sheetState as FormState,
                        sheetOptions as FormOptions,
                        firstHandler as (Any?) -> Unit,
                        secondHandler as (Any?) -> Unit,
                        visibility as (Any?) -> Unit,
                        changeAction as (Any?, Any?) -> Unit,
                        backAction as () -> Unit,
                        updateAction as (Any?) -> Unit,
                        firstReference as () -> Unit,
                        secondReference as () -> Unit,
                        thirdReference as () -> Unit,
                        details as () -> Unit,
                        extraReference as () -> Unit,
                        composer,
                        35840,
                        0,
                        1
                    )
                }
            }
            else -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Both reads happen during composition, so a change to visibility or UI state
                    // recomposes this content.
                    val sheetVisible = visibility as MutableState<Boolean>
                    val isVisible = sheetVisible.value
                    val uiState = selection.value as EditProfileState2
                    composer.startReplaceGroup(1327025526)
                    // rememberedValue returns Composer.Empty on first composition, which is the
                    // cue to create and store the toggle; later passes reuse it since nothing keys
                    // it.
                    var firstToggle = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (firstToggle === empty) {
                        firstToggle = VisibilityAction(sheetVisible, 26)
                        composer.updateRememberedValue(firstToggle)
                    }
                    val onFirstToggle = firstToggle as () -> Unit
                    // Its result is treated like rememberedValue: Empty means the second toggle is
                    // created and stored.
                    var secondToggle = SharedCalls.restartGroup(composer, false, 1327025598)
                    if (secondToggle === empty) {
                        // Both toggles capture the same sheetVisible and differ only by their int
                        // argument.
                        secondToggle = VisibilityAction(sheetVisible, 27)
                        composer.updateRememberedValue(secondToggle)
                    }
                    val onSecondToggle = secondToggle as () -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1327025665)
                    val change = changeAction
                    // Keyed on the wrapped function: a different changeAction rebuilds the
                    // ForwardingCallback2, an unchanged one reuses the cached wrapper with its
                    // captured sheetVisible.
                    val changeChanged = composer.changed(change)
                    var changeCallback = composer.rememberedValue()
                    if (changeChanged || changeCallback === empty) {
                        changeCallback = ForwardingCallback2(change, sheetVisible, 0)
                        composer.updateRememberedValue(changeCallback)
                    }
                    val onChange = changeCallback as (Any?, Any?) -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1327026185)
                    val update = updateAction
                    // Same keyed pattern for updateAction, wrapped with sheetVisible in
                    // ForwardingCallback1.
                    val updateChanged = composer.changed(update)
                    var updateCallback = composer.rememberedValue()
                    if (updateChanged || updateCallback === empty) {
                        updateCallback = ForwardingCallback1(update, sheetVisible, 2)
                        composer.updateRememberedValue(updateCallback)
                    }
                    val onUpdate = updateCallback as (Any?) -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1327026500)
                    // This cast holds only for variant 1, whose constructor takes extraReference
                    // as a FunctionReferenceImpl.
                    val reference = extraReference as FunctionReferenceImpl
                    val referenceChanged = composer.changed(reference)
                    var referenceCallback = composer.rememberedValue()
                    if (referenceChanged || referenceCallback === empty) {
                        referenceCallback = ReferenceCallback(1, reference, sheetVisible)
                        composer.updateRememberedValue(referenceCallback)
                    }
                    val onReference = referenceCallback as (Any?) -> Unit
                    composer.endReplaceGroup()
                    // The callee gets the wrappers and isVisible in place of the raw changeAction,
                    // updateAction, extraReference and visibility state.
                    ProfileSheets.ProfileSheetContent(
                        null,
                        selectAction as (Any?) -> Unit,
                        backAction as AdaptedFunctionReference,
                        closeAction as () -> Unit,
                        onFirstToggle,
                        isVisible,
                        onSecondToggle,
                        onChange,
                        firstReference as FunctionReferenceImpl,
                        secondReference as FunctionReferenceImpl,
                        thirdReference as (Any?, Any?) -> Unit,
                        details as UserDetails,
                        onUpdate,
                        onReference,
                        uiState,
                        sheetState as ProfileFormState,
                        sheetOptions as (Any?) -> Unit,
                        firstHandler as FunctionReferenceImpl,
                        secondHandler as FunctionReferenceImpl,
                        composer,
                        1597440,
                        294976,
                        1
                    )
                }
            }
        }
    }
}
