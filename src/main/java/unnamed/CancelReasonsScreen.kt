/*
 * Builds a trip's cancel-reasons screen: a box whose scrolling column holds a back header, a
 * title, a radio group of five fixed reasons, a multi-line field shown only while "Other" is
 * picked, and a submit button, with a loading overlay emitted after the column while
 * state.isLoading holds. The picked reason lives in remembered mutable state. Success and error
 * messages each drive an effect keyed on that message. The two reason handlers are remembered and
 * rebuilt when actions changes, and the restart block re-runs the screen with its captured
 * arguments.
 */
package unnamed

import android.content.Context
import android.graphics.PorterDuff
import android.util.Log
import android.view.View
import unnamed.AndroidLocals as AndroidCompositionLocals_androidKt
import com.app.tripitacaandroidapplication.features.traveller.notifications.ReceiptViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.notifications.UnreadNotifications
import java.util.WeakHashMap
import unnamed.ImageStateCallbacks as StateCallback
import unnamed.UiActionLambda as SubmitAction
import unnamed.OtpCellColors as ContentBrush
import unnamed.FieldLabel as LabelText
import unnamed.DismissCallback as DismissAction
import androidx.compose.ui.graphics.graphicsLayer

/*
 * The cancel-reasons screen of a trip (the member showCancelReasons of ComposeHelpers), moved here unchanged
 * out of ComposeHelpersPendingMembers.kt as an extension of the holder, with its restart block; the nav
 * graph's Cancel_trip_screen shows it. Its actions and effects are in ComposeHelpersKit.kt.
 */

fun ComposeHelpers.showCancelReasons(
    modifier: Modifier?,
    onBack: NavigateLambda,
    actions: Function1<BookingActionEvent, Unit>,
    onCancelled: NavigateLambda,
    state: TripsState,
    composer: Composer,
    changed: Int,
) {
    // The restart group's key brackets this whole call, so Compose can re-run it alone through the
    // block set at the end.
    val hk = composer
    hk.startRestartGroup(-155232757)
    val empty = Modifier.INSTANCE
    // The Android context read from the composition local goes to both effects and the submit
    // action.
    val context = hk.consume(AndroidCompositionLocals_androidKt.b)
    // The "Other" check below reads index 4, so this entry must stay last, or that index must
    // change with it.
    val cancellationReasons = listOf(
        "Personal emergencies preventing travel plans",
        "Property conditions or unforeseen changes by the host.",
        "Government-imposed restrictions impacting travel.",
        "Sudden illness or health-related reasons.",
        "Other"
    )
    // On the first composition the slot holds the empty marker, so the state is created once,
    // starting as an empty string that matches no listed reason; later compositions reuse it, so
    // the choice survives recomposition.
    hk.startReplaceGroup(-1694175366)
    var stored = hk.rememberedValue()
    val emptyMarker = Composer.EMPTY
    if (stored === emptyMarker) {
        stored = States.mutableStateOf("", ScaleAndPolicies.STRUCTURAL_POLICY)
        hk.updateRememberedValue(stored)
    }
    val selectedReason = stored as MutableState<Any?>
    hk.endGroup(false)
    val scroll = AppKit.rememberScrollState(hk)
    // Each effect is launched with its message as the key, so it is tied to that message's current
    // value.
    val successEffect = CancelSuccessEffect(state, context, onCancelled, actions)
    Effects.launch(hk, state.successMessage, successEffect)
    val errorEffect = CancelErrorEffect(state, context, actions)
    Effects.launch(hk, state.errorMessage, errorEffect)
    val boxPolicy = BoxPolicies.measurePolicy(Alignment.TOP_START, false)
    val boxHash = hk.compoundKeyHash
    val boxLocals = hk.currentLocalMap()
    val boxModifier = ComposeNodes.materialize(hk, empty)
    // Each layout node is reused when the composer is not inserting and created otherwise; the box
    // and the column use the same factory and setters.
    val factory = UiNodeSetters.nodeFactory
    hk.startReusableNode()
    if (hk.inserting) {
        hk.createNode(factory)
    } else {
        hk.useNode()
    }
    val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
    ComposeNodes.setNodeProperty(hk, boxPolicy, setMeasurePolicy)
    val setLocalMap = UiNodeSetters.setLocalMap
    ComposeNodes.setNodeProperty(hk, boxLocals, setLocalMap)
    val setHash = UiNodeSetters.setCompoundHash
    // The compound hash is written only on insertion or when the remembered one differs, which
    // skips a redundant set on recomposition.
    if (hk.inserting || hk.rememberedValue() != boxHash) {
        ComposeNodes.applyCompoundKeyHash(boxHash, hk, boxHash, setHash)
    }
    val setModifier = UiNodeSetters.setModifier
    ComposeNodes.setNodeProperty(hk, boxModifier, setModifier)
    // The column fills the size, gets the large dimension as its only padding, and scrolls with
    // the remembered scroll state.
    val scrollModifier = AppKit.verticalScroll(
        PaddingModifiers.paddingSidesWithDefaults(
            SizeModifiers.fillMaxSize, 0.0f, Dimens.current(hk).large, 0.0f, 0.0f, 13
        ),
        scroll
    )
    val columnPolicy = ColumnPolicies.measurePolicy(Arrangement.TOP, Alignment.START, hk, 0)
    val columnHash = hk.compoundKeyHash
    val columnLocals = hk.currentLocalMap()
    val columnModifier = ComposeNodes.materialize(hk, scrollModifier)
    hk.startReusableNode()
    if (hk.inserting) {
        hk.createNode(factory)
    } else {
        hk.useNode()
    }
    ComposeNodes.setNodeProperty(hk, columnPolicy, setMeasurePolicy)
    ComposeNodes.setNodeProperty(hk, columnLocals, setLocalMap)
    if (hk.inserting || hk.rememberedValue() != columnHash) {
        ComposeNodes.applyCompoundKeyHash(columnHash, hk, columnHash, setHash)
    }
    ComposeNodes.setNodeProperty(hk, columnModifier, setModifier)
    // changed and 0x70 keeps only onBack's three flag bits, since it is the second parameter.
    AppKit.backHeader(null, false, onBack, hk, StringIds.empty, changed and 0x70)
    val reasonTitle = StringIds.reason_to_cancel
    AppKit.text(
        PaddingModifiers.paddingSymmetric(empty, Dimens.current(hk).medium, Dimens.current(hk).medium),
        reasonTitle, 0L, 0L, null, 0, 0, 0.0f, null, null, 0, hk, 0, 0, 2044
    )
    ComposeNodes.spacer(hk, SizeModifiers.height(Dimens.current(hk).small, empty))
    hk.startReplaceGroup(-1031216313)
    // Worked through: if actions' slot bits are 0, actionFlags is 0x180 (384), which is above 256,
    // so hk.changed(actions) decides; if the slot is 0x80, actionFlags is 0x100 (256), and with
    // (changed and 0x180) being 0x80 the stored handler is reused.
    val actionFlags = (changed and 0x380) xor 0x180
    // actions is compared only when its slot is undetermined; slot value 256 forces the
    // handler to be rebuilt.
    val selectChanged = actionFlags > 256 && hk.changed(actions) || (changed and 0x180) == 256
    var selectHandler = hk.rememberedValue()
    if (selectChanged || selectHandler === emptyMarker) {
        // Kind 0 serves the radio selection; kind 1 below serves the text field.
        selectHandler = ReasonAction(actions, 0)
        hk.updateRememberedValue(selectHandler)
    }
    val onSelect = selectHandler as Function1<*, *>
    hk.endGroup(false)
    Choices.radioGroup(cancellationReasons, selectedReason, 0.0f, onSelect, hk, 54, 4)
    hk.startReplaceGroup(-1031216195)
    // The last entry ("Other") asks for a free-text reason.
    if (selectedReason.value == cancellationReasons[4]) {
        val hintColor = AppColors.HINT
        val fieldModifier = PaddingModifiers.paddingSymmetricWithDefaults(
            SizeModifiers.fillMaxWidth(1.0f, empty), Dimens.current(hk).medium, 0.0f, 2
        )
        val fieldHeight = 130f
        val reasonHint = StringIds.reason_here
        hk.startReplaceGroup(-1031216031)
        // The same test as for the selection handler, but with its own remembered slot, which
        // exists only while the field is shown.
        val reasonChanged = actionFlags > 256 && hk.changed(actions) || (changed and 0x180) == 256
        var reasonHandler = hk.rememberedValue()
        if (reasonChanged || reasonHandler === emptyMarker) {
            reasonHandler = ReasonAction(actions, 1)
            hk.updateRememberedValue(reasonHandler)
        }
        val onReasonChange = reasonHandler as Function1<*, *>
        hk.endGroup(false)
        // The field shows state.tripCancellationReason, not local state, so what is typed only
        // appears once the handler passes it back through state.
        InputFields.multiline(
            state.tripCancellationReason, onReasonChange, fieldModifier, reasonHint, null, false, false, false, fieldHeight,
            0.0f, 0L, 0.0f, 0L, hintColor, 0L, 0, hk, 100859904, 0, 57040
        )
    }
    hk.endGroup(false)
    // (changed shl 3) and 0x380 moves onBack's bits from 0x70 up to 0x380, its slot as the third
    // argument of showSubmitButton.
    showSubmitButton(null, SubmitAction(state, context, actions, 26), onBack, hk, (changed shl 3) and 0x380)
    hk.endGroup(true)
    hk.startReplaceGroup(-1694173119)
    if (state.isLoading) {
        AppKit.overlay(hk, 0)
    }
    // Closes the column, box and replace groups together before ending the restart group.
    val scope = ComposeNodes.endGroupsAndRestart(hk, false, true)
    // With a scope, the restart block re-calls the screen passing the bare modifier and changed or
    // 1 through updateChangedFlags.
    if (scope != null) {
        scope.updateBlock = CancelReasonsRestarter(empty, onBack, actions, onCancelled, state, changed, 25)
    }
}

/** The restart block of showCancelReasons. */
fun CancelReasonsRestarter(empty: Modifier?, onBack: NavigateLambda, actions: Function1<BookingActionEvent, Unit>, onCancelled: NavigateLambda, state: TripsState, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> ComposeHelpers.showCancelReasons(empty, onBack, actions, onCancelled, state, composer, updateChangedFlags(changed or 1)) }
