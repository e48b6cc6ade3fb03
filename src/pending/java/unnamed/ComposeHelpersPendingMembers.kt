/*
 * Draws three screens as composable extensions on ComposeHelpers: a receipt bottom sheet, a
 * message bubble and a notifications panel. Each opens a restart group and ends by giving the
 * scope a restart block that calls the same function again, with the first changed word marked by
 * bit 1. showReceiptSheet gets a ReceiptViewModel from the composition's ViewModelStoreOwner,
 * collects its receipt flow and remembers download and progress state for the sheet content.
 * showMessageBubble animates colour and padding from the message's selection.
 * showNotificationsContent resolves defaulted arguments, then emits a box holding three
 * AnimatedVisibility blocks driven by the form.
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
import unnamed.CancelTripSubmit as SubmitAction
import unnamed.OtpCellColors as ContentBrush
import unnamed.FieldLabel as LabelText
import unnamed.DismissCallback as DismissAction
import unnamed.TaggedDelegate as DocumentHelper
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.HasDefaultViewModelProviderFactory

/*
 * The members of ComposeHelpers that wait for project code that no file in the build holds, moved here
 * unchanged as extensions of the holder (callers keep `ComposeHelpers.showX(...)`), with their restart
 * blocks: showReceiptSheet (the receipt sheet's content `ReceiptSheetContent`, its loader
 * `LoadReceiptEffect` and the downloader, tag 13 of the pending `TaggedDelegate`), showMessageBubble (the
 * bubble's content `BubbleContent`) and showNotificationsContent (the list `NotificationsList`).
 * They go back into ComposeHelpers when those are in. (showCancelReasons is in the build: CancelReasonsScreen.kt.)
 */

fun ComposeHelpers.showReceiptSheet(
    modifier: Modifier?,
    viewModel: ReceiptViewModel?,
    receiptId: String?,
    notifications: UnreadNotifications?,
    sheetState: SheetState,
    onDismiss: Function0<*>,
    cornerRadius: Float,
    details: UserDetails?,
    composer: Composer,
    changed: Int,
) {
    val hk = composer as Composer
    hk.startRestartGroup(-395882664)
    val empty = Modifier.INSTANCE
    // Opens the outer of two nested replaceable groups around view model lookup; both are closed,
    // inner first, right after the view model is fetched.
    hk.startReplaceableGroup(1890788296)
    // There is no fallback here: the sheet needs a ViewModelStoreOwner from the composition
    // and throws without one.
    val owner = ViewModelOwners.current(hk)
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    // The factory and the creation extras below come from the same owner, and ViewModels.get looks
    // the view model up by its class.
    val factory = ViewModelFactories.factory(owner, hk)
    hk.startReplaceableGroup(1729797275)
    // Owners that supply default creation extras pass them on; all others get empty extras.
    val extras: CreationExtras =
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras.INSTANCE
    val created = ViewModels.get(ReceiptViewModel::class.java, owner, factory, extras, hk)
    // Closes the inner group, then the outer one; these calls must stay paired with the two
    // startReplaceableGroup calls above or the slot table goes out of step.
    hk.endGroup(false)
    hk.endGroup(false)
    val receiptViewModel = created as ReceiptViewModel
    val corner = Dimens.RADIUS
    // Clears the slot bits 0x70 and 0x380000 from changed; for example changed 0x380075 gives
    // dirty 0x5. What remains is shifted into the modal sheet's flags below.
    val dirty = changed and 0x380070.inv()
    // The receipt flow is read as state, so a new receipt value recomposes the sheet content that
    // holds receiptState.
    val receiptState = StateFlows.collectAsState(receiptViewModel.receipt, hk, 8)
    val context = hk.consume(AndroidCompositionLocals_androidKt.b) as Context
    val documents = DocumentHelper(context)
    hk.startReplaceGroup(823331379)
    var stored = hk.rememberedValue()
    val emptyMarker = Composer.EMPTY
    // The download state is made once, holding null, when the slot still has the empty marker;
    // later passes reuse the same MutableState.
    if (stored === emptyMarker) {
        stored = States.mutableStateOf(null, ScaleAndPolicies.STRUCTURAL_POLICY)
        hk.updateRememberedValue(stored)
    }
    val downloadState = stored as MutableState<Any?>
    // The progress float starts at 0 and is likewise created only when its slot holds the empty
    // marker.
    var storedProgress = ComposeNodes.nextRememberedValue(hk, false, 823331440)
    if (storedProgress === emptyMarker) {
        storedProgress = FloatStates.mutableFloatStateOf(0.0f)
        hk.updateRememberedValue(storedProgress)
    }
    val progressState = storedProgress as MutableFloatState
    // Closes the group that holds both remembered states.
    hk.endGroup(false)
    // A disposable effect keyed on Unit registers once and is disposed when the sheet leaves
    // the composition.
    Effects.dispose(Unit, ReceiverEffect(context, downloadState, progressState, 2), hk)
    val loadEffect = LoadReceiptEffect(receiptViewModel, receiptId, null)
    val shiftedDirty = dirty shr 6
    // Keyed on receiptId, so a new id reloads the receipt and an unchanged one does not.
    Effects.launch(hk, receiptId, loadEffect)
    // The first two corner arguments take the radius and the last two take 0, so only two corners
    // of the sheet are rounded.
    val sheetShape = RoundedShapes.roundedCorners(corner, corner, 0.0f, 0.0f, 12)
    val containerColor = (hk.consume(ThemeLocals.LOCAL_COLORS) as AppColors).surface
    hk.startReplaceGroup(823333364)
    // onDismiss is compared only when its slot is undetermined; slot value 131072 is a forced
    // change, which rebuilds the handler without a comparison.
    val dismissChanged =
        ((changed and 0x70000) xor 0x30000) > 131072 && hk.changed(onDismiss) || (changed and 0x30000) == 131072
    // For example, slot bits 0 give 0 xor 0x30000 = 196608, above 131072, so onDismiss is
    // compared; slot 0x10000 gives 0x20000 = 131072, not above, so the remembered handler is kept.
    var dismiss = hk.rememberedValue()
    if (dismissChanged || dismiss === emptyMarker) {
        dismiss = DismissAction(onDismiss, 0)
        hk.updateRememberedValue(dismiss)
    }
    val onSheetDismiss = dismiss as Function0<*>
    hk.endGroup(false)
    // The sheet content captures the state objects themselves rather than their values, so it
    // reads the latest receipt, download and progress when it recomposes.
    val content = ReceiptSheetContent(
        details, notifications, context, receiptState, receiptViewModel, receiptId, documents, downloadState,
        progressState
    )
    // The flags move dirty bits 1 to 3 into bits 4 to 6 and bits 13 to 15 into bits 7 to 9; dirty
    // 0x4, for example, contributes 0x20.
    Sheets.modal(
        onSheetDismiss, empty, sheetState, 0.0f, sheetShape, containerColor, 0L, 0.0f, 0L,
        ComposableSingletons2.sheetHandle, null, null,
        AppKit.rememberComposableLambda(907497845, content, hk), hk,
        ((dirty shl 3) and 0x70) or 0x30000000 or (shiftedDirty and 0x380), 384, 3528
    )
    val scope = hk.endRestartGroup()
    if (scope != null) {
        // The restart block passes corner.value in the cornerRadius slot.
        scope.updateBlock = ReceiptSheetRestarter(
            empty, receiptViewModel, receiptId, notifications, sheetState, onDismiss, corner.value, details, changed
        )
    }
}

/**
 * Draws a message as a surface whose colour and corner radius animate with its selection and whose
 * inner content gets an extra animated padding when it replies to another message; clicks and long
 * presses go to the given handlers.
 */
fun ComposeHelpers.showMessageBubble(
    modifier: Modifier?,
    messageState: MessageState,
    onLongPress: Function1<*, *>,
    onClick: Function1<*, *>,
    bubbleColor: Long,
    textColor: Long,
    onCardClick: Function1<*, *>,
    details: UserDetails?,
    onImageClick: Function1<*, *>,
    onMediaClick: Function1<*, *>,
    onVersionChange: Function1<*, *>,
    onNavigateToDetail: Function1<*, *>,
    composer: Composer,
    changed: Int,
    changed1: Int,
) {
    val hk = composer as Composer
    hk.startRestartGroup(-1709438243)
    val empty = Modifier.INSTANCE
    val accent = (hk.consume(ThemeLocals.LOCAL_COLORS) as AppColors).accent
    val white = AppColors.WHITE
    // Haptics are read here so the long-press handler and the content can give feedback.
    val haptics = hk.consume(UiLocals.LOCAL_HAPTICS) as HapticFeedback
    val selected = messageState.selected
    // Selected messages animate to the bubble colour and others to transparent, under the label
    // "Surface Color".
    val surfaceColor = ColorAnimations.animate(
        if (selected) AppColors.BUBBLE else Color.TRANSPARENT, null, "Surface Color", hk, 384, 10
    )
    // The padding choice sits in its own group because Dimens.current reads from the composition.
    hk.startReplaceGroup(548201908)
    // The selected bubble grows to the larger padding; the animation is keyed by its label.
    val padding = if (selected) Dimens.PADDING else Dimens.current(hk).extraSmall
    hk.endGroup(false)
    // The animated padding also sets the surface's corner radius below, so both grow and shrink
    // together.
    val paddingAnimation = DpAnimations.animate(padding, null, "Padding", hk, 384, 10)
    val message = messageState.message
    // Extra padding is added only when the message replies to another one.
    val replyPadding = DpAnimations.animate(
        if ((message?.repliedTo) != null) Dimens.RADIUS else 0f, null, "padding label", hk, 384, 10
    )
    // One modifier carries both gestures; the long-press handler also gets the haptics and the
    // message state.
    val gestureModifier = ModifierExt.gestures(
        empty, MessageClick(onClick, messageState, 11), MessageLongPress(haptics, onLongPress, messageState, 2)
    )
    val color = (surfaceColor.value as Color).value
    // The content lambda is remembered under a fixed key and captures the animation states, so
    // children read the animated values as they change.
    AppKit.surface(
        gestureModifier, RoundedShapes.rounded((paddingAnimation.value as Dp).value), color, 0L, 0.0f, 0.0f,
        null,
        AppKit.rememberComposableLambda(
            -1627079304,
            BubbleContent(
                paddingAnimation, messageState, onLongPress, onClick, accent, white, onCardClick, haptics, details,
                onMediaClick, onVersionChange, onNavigateToDetail, replyPadding, onImageClick, 1
            ),
            hk
        ),
        hk, 12582912, 120
    )
    val scope = hk.endRestartGroup()
    if (scope != null) {
        // The restart block passes the accent and white colours as packed longs for bubbleColor
        // and textColor; only the first changed word gets bit 1 forced.
        scope.updateBlock = MessageBubbleRestarter(
            empty, messageState, onLongPress, onClick, accent.packed, white.packed, onCardClick, details, onImageClick,
            onMediaClick, onVersionChange, onNavigateToDetail, changed, changed1
        )
    }
}

/**
 * Shows a notifications panel whose defaults bitmask marks each defaulted argument: 4 formState, 8
 * onRetry, 0x10 details, 0x20 notifications, 0x40 onItemClick, 0x80 selectedId, 0x100 topPadding
 * and 0x400 context.
 */
fun ComposeHelpers.showNotificationsContent(
    modifier: Modifier?,
    onDismiss: Function0<*>?,
    formState: FormState?,
    onRetry: Function0<*>?,
    details: UserDetails?,
    notifications: UnreadNotifications?,
    onItemClick: Function1<*, *>?,
    selectedId: Long?,
    topPadding: Float,
    onReceiptClick: Function1<*, *>,
    context: Context?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    var padding = topPadding
    val hk = composer as Composer
    hk.startRestartGroup(-33129449)
    // The first slot is marked with 6 without comparing the modifier.
    var dirty = changed or 6
    val formDefault = defaults and 4
    if (formDefault != 0) {
        // A defaulted formState sets 0x86, which replaces the value from changed rather than
        // adding to it.
        dirty = changed or 0x86
    }
    val retryDefault = defaults and 8
    if (retryDefault != 0) {
        // A defaulted onRetry is marked 0xc00 without comparison; otherwise it is compared only
        // when its slot in changed is still 0, giving 2048 for changed and 1024 for same.
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (hk.changedInstance(onRetry)) 2048 else 1024)
    }
    val detailsDefault = defaults and 0x10
    if (detailsDefault != 0) {
        // Defaulted details and notifications get fixed marks, 0x2000 and 0x10000, and are never
        // compared.
        dirty = dirty or 0x2000
    }
    val notificationsDefault = defaults and 0x20
    if (notificationsDefault != 0) {
        dirty = dirty or 0x10000
    }
    val itemClickDefault = defaults and 0x40
    if (itemClickDefault != 0) {
        // Item click, selectedId and padding follow the onRetry pattern: a defaulted value gets a
        // fixed mark and a passed one is compared only when its slot is 0.
        dirty = dirty or 0x180000
    } else if ((0x380000 and changed) == 0) {
        dirty = dirty or (if (hk.changedInstance(onItemClick)) 1048576 else 524288)
    }
    val selectedDefault = defaults and 0x80
    if (selectedDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((0x1c00000 and changed) == 0) {
        dirty = dirty or (if (hk.changed(selectedId)) 8388608 else 4194304)
    }
    val paddingDefault = defaults and 0x100
    if (paddingDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((0xe000000 and changed) == 0) {
        dirty = dirty or (if (hk.changed(padding)) 67108864 else 33554432)
    }
    // onReceiptClick has no default; it is compared when its slot is 0, giving 536870912 for
    // changed and 268435456 for same.
    val dirty2 =
        if ((0x70000000 and changed) == 0) dirty or (if (hk.changedInstance(onReceiptClick)) 536870912 else 268435456) else dirty
    val contextDefault = defaults and 0x400
    val resultModifier: Modifier?
    val dismiss: Function0<*>?
    val form: FormState?
    val retry: Function0<*>?
    val detailsValue: UserDetails?
    val notificationsValue: UnreadNotifications?
    val itemClick: Function1<*, *>?
    val selected: Long?
    val contextValue: Context?
    if ((defaults and 0x434) == 1076 && (dirty2 and 0x5b6db68b) == 306783362 &&
        ((if (contextDefault != 0) changed1 or 2 else changed1) and 0xb) == 2 && hk.isSkipping()
    ) {
        // Skipping happens only when formState, details, notifications and context are all
        // defaulted (0x434 = 1076), the masked flags show no change and the composer allows it;
        // every value then stays as passed.
        hk.skipToGroupEnd()
        resultModifier = modifier
        dismiss = onDismiss
        form = formState
        retry = onRetry
        detailsValue = details
        notificationsValue = notifications
        itemClick = onItemClick
        selected = selectedId
        contextValue = context
    } else {
        hk.startDefaults()
        // Bit 1 of changed is set by the restart block; with valid defaults the earlier resolved
        // values are kept instead of being evaluated again.
        if ((changed and 1) != 0 && !hk.isDefaultsInvalid()) {
            hk.skipToGroupEnd()
            resultModifier = modifier
            dismiss = onDismiss
            form = formState
            retry = onRetry
            detailsValue = details
            notificationsValue = notifications
            itemClick = onItemClick
            selected = selectedId
            contextValue = context
        } else {
            resultModifier = Modifier.INSTANCE
            dismiss = NoOps.ON_DISMISS
            if (formDefault != 0) {
                // A defaulted form is a new FormState built in this branch.
                form = FormState()
            } else {
                form = formState
            }
            if (retryDefault != 0) {
                retry = NoOps.ON_RETRY
            } else {
                retry = onRetry
            }
            if (detailsDefault != 0) {
                detailsValue = null
            } else {
                detailsValue = details
            }
            if (notificationsDefault != 0) {
                notificationsValue = null
            } else {
                notificationsValue = notifications
            }
            if (itemClickDefault != 0) {
                itemClick = NoOpHandlers.ON_ITEM
            } else {
                itemClick = onItemClick
            }
            // A defaulted selectedId becomes null.
            selected = if (selectedDefault == 0) selectedId else null
            if (paddingDefault != 0) {
                padding = 0.0f
            }
            if (contextDefault != 0) {
                // A defaulted context is read from the composition's Android context local.
                contextValue = hk.consume(AndroidCompositionLocals_androidKt.b) as Context
            } else {
                contextValue = context
            }
        }
        // Closes the defaults section; the box node below is emitted in both branches.
        hk.endDefaults()
        val boxPolicy = BoxPolicies.measurePolicy(Alignment.TOP_START, false)
        val hash = hk.compoundKeyHash
        val localMap = hk.currentLocalMap()
        val materialized = ComposeNodes.materialize(hk, resultModifier)
        val factory = UiNodeSetters.nodeFactory
        // The box node is created only while inserting and reused on recomposition; its key hash
        // is written on insert or when it differs from the remembered one.
        hk.startReusableNode()
        if (hk.inserting) {
            hk.createNode(factory)
        } else {
            hk.useNode()
        }
        ComposeNodes.setNodeProperty(hk, boxPolicy, UiNodeSetters.setMeasurePolicy)
        ComposeNodes.setNodeProperty(hk, localMap, UiNodeSetters.setLocalMap)
        val setHash = UiNodeSetters.setCompoundHash
        if (hk.inserting || hk.rememberedValue() != hash) {
            ComposeNodes.applyCompoundKeyHash(hash, hk, hash, setHash)
        }
        ComposeNodes.setNodeProperty(hk, materialized, UiNodeSetters.setModifier)
        // form is required from here on; a null form throws. Loading, list and error each
        // animate in by their own condition, so the list and error never show while loading.
        AppKit.AnimatedVisibility(form!!.isLoading, null, null, null, null, ComposableSingletons2.loadingContent, hk, 196608, 30)
        val loading = form.isLoading
        // The list and the error are hidden while loading; the list shows once data is non-null
        // and the error once errorMessage is non-null.
        AppKit.AnimatedVisibility(
            !loading && form.data != null, null, null, null, null,
            AppKit.rememberComposableLambda(
                -1677580884,
                NotificationsList(selected, padding, detailsValue, form, itemClick, notificationsValue, contextValue, onReceiptClick),
                hk
            ),
            hk, 196608, 30
        )
        AppKit.AnimatedVisibility(
            !loading && form.errorMessage != null, null, null, null, null,
            AppKit.rememberComposableLambda(151625453, ErrorContent(form, retry, 1), hk), hk, 196608, 30
        )
        // Closes the box node opened by startReusableNode; the two calls must stay paired.
        hk.endGroup(true)
    }
    val scope = hk.endRestartGroup()
    if (scope != null) {
        // The restart block passes the resolved values, not the original arguments, together with
        // the same defaults bits.
        scope.updateBlock = NotificationsRestarter(
            resultModifier, dismiss, form, retry, detailsValue, notificationsValue, itemClick, selected, padding,
            onReceiptClick, contextValue, changed, changed1, defaults
        )
    }
}

/** The restart block of showReceiptSheet. */
fun ReceiptSheetRestarter(empty: Modifier?, receiptViewModel: ReceiptViewModel?, receiptId: String?, notifications: UnreadNotifications?, sheetState: SheetState, onDismiss: Function0<*>, corner: Float, details: UserDetails?, changed: Int): (Composer, Int) -> Unit =
    { composer, _ -> ComposeHelpers.showReceiptSheet(empty, receiptViewModel, receiptId, notifications, sheetState, onDismiss, corner, details, composer, updateChangedFlags(changed or 1)) }

/** The restart block of showMessageBubble. */
fun MessageBubbleRestarter(empty: Modifier?, messageState: MessageState, onLongPress: Function1<*, *>, onClick: Function1<*, *>, accent: Long, white: Long, onCardClick: Function1<*, *>, details: UserDetails?, onImageClick: Function1<*, *>, onMediaClick: Function1<*, *>, onVersionChange: Function1<*, *>, onNavigateToDetail: Function1<*, *>, changed: Int, changed1: Int): (Composer, Int) -> Unit =
    { composer, _ -> ComposeHelpers.showMessageBubble(empty, messageState, onLongPress, onClick, accent, white, onCardClick, details, onImageClick, onMediaClick, onVersionChange, onNavigateToDetail, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1)) }

/** The restart block of showNotificationsContent. */
fun NotificationsRestarter(resultModifier: Modifier?, dismiss: Function0<*>?, form: FormState?, retry: Function0<*>?, detailsValue: UserDetails?, notificationsValue: UnreadNotifications?, itemClick: Function1<*, *>?, selected: Long?, padding: Float, onReceiptClick: Function1<*, *>, contextValue: Context?, changed: Int, changed1: Int, defaults: Int): (Composer, Int) -> Unit =
    { composer, _ -> ComposeHelpers.showNotificationsContent(resultModifier, dismiss, form, retry, detailsValue, notificationsValue, itemClick, selected, padding, onReceiptClick, contextValue, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults) }
