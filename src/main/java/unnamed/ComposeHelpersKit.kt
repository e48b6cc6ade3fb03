package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// What the composables of the grab-bag holder ComposeHelpers (ComposeHelpers.kt, pending) call that the
// first commit does not hold, written from those calls: the cancel-reasons screen's actions and
// effects, the notifications list's defaults and error content, the Paystack checkout's OTP cells
// (their colours, the checkout theme's locals, the briefly shown character) and text fields, the
// receipt sheet's bottom sheet, and the chat bubble's gestures and animations. Names that only
// ComposeHelpers uses stand under its names; where another file uses the same name for something
// else, ComposeHelpers imports the class here under its name.

// --- the cancel-reasons screen (showCancelReasons)

/** A reason picked from the list (kind 0) or typed for "Other" (kind 1): the cancellation reason. */
class ReasonAction(private val actions: Function1<BookingActionEvent, Unit>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(reason: Any?) {
        actions.invoke(OnCancellationReasonChange(reason as String))
    }
}

/** Once the trip is cancelled: the success message, the booking action cleared, and back out of the screen. */
class CancelSuccessEffect(
    private val state: TripsState,
    private val context: Context,
    private val onCancelled: Function0<*>,
    private val actions: Function1<BookingActionEvent, Unit>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val message = state.successMessage ?: return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        actions.invoke(CancelTripClear)
        onCancelled.invoke()
    }
}

/** When the cancellation failed: the error message, and the messages cleared (the selected trip kept). */
class CancelErrorEffect(
    private val state: TripsState,
    private val context: Context,
    private val actions: Function1<BookingActionEvent, Unit>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val message = state.errorMessage ?: return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        actions.invoke(CancelTripDismiss)
    }
}

/** A LaunchedEffect's suspend block as the compiled code hands it on (a Function2 of scope and continuation). */
@Suppress("UNCHECKED_CAST")
internal fun effect(block: suspend CoroutineScope.() -> Unit): Function2<Any?, Any?, Any?> = block as Function2<Any?, Any?, Any?>

/** LaunchedEffect(key) with a suspend block written as a class (the compiled code passes it as a Function2). */
@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
fun Effects.launch(composer: Composer, key: Any?, block: suspend (CoroutineScope) -> Unit) =
    ComposeAccess.launchedEffect(key, block as Function2<*, *, *>, composer)

/** The screen's header: the back button and the title (the string resource). */
fun AppKit.backHeader(modifier: Modifier?, showDivider: Boolean, onBack: Any?, composer: Composer, title: Int, changed: Int) =
    ComposeAccess.invokeComposable(BackHeaderContent, BackHeaderArgs(modifier ?: Modifier, onBack, ComposeAccess.stringResource(title, composer)), composer)
private class BackHeaderArgs(val modifier: Modifier, val onBack: Any?, val title: String)
private val BackHeaderContent: @Composable (BackHeaderArgs) -> Unit = { a ->
    ReviewTopBar({ (a.onBack as? Function0<*>)?.invoke() }, a.title, a.modifier)
}

/** The full-screen loading overlay. */
fun AppKit.overlay(composer: Composer, changed: Int) = AppKit.loadingOverlay(composer, changed)

/** rememberComposableLambda with the composer first, as the holder passes it. */
fun AppKit.rememberLambda(composer: Composer, key: Int, block: Any) = ComposableLambdaFactory.rememberComposableLambda(key, block, composer)

/** The group ends of a composable's tail: end(first), end(second), then the restart group's end. */
fun ComposeNodes.endGroupsAndRestart(composer: Composer, first: Boolean, second: Boolean): androidx.compose.runtime.ScopeUpdateScope? {
    composer.end(first)
    composer.end(second)
    return composer.endRestartGroup()
}

// --- the notifications list (showNotificationsContent)

/** The defaulted callbacks: nothing happens. */
object NoOps {
    @JvmField val ON_DISMISS: Function0<Unit> = {}
    @JvmField val ON_RETRY: Function0<Unit> = {}
}
object NoOpHandlers {
    @JvmField val ON_ITEM: Function1<Any?, Unit> = {}
}

/** The list's error: the form's message and a retry button (AnimatedVisibility content). */
class ErrorContent(private val form: FormState, private val retry: Function0<*>?, private val kind: Int) :
    Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) =
        ComposeAccess.invokeComposable(ErrorBody, this, composer)
    private companion object {
        val ErrorBody: @Composable (ErrorContent) -> Unit = { e ->
            Column(Modifier.fillMaxWidth().padding(Dimens.medium), Arrangement.spacedBy(Dimens.small), Alignment.CenterHorizontally) {
                StyledText(text = e.form.errorMessage.orEmpty(), color = AppColors.textPrimary)
                AppButton(onClick = { e.retry?.invoke() }, textRes = StringIds.retry)
            }
        }
    }
}

/** Composable lambdas the holder passes as constants: the loading content and the sheet's drag handle. */
object ComposableSingletons2 {
    @JvmField val loadingContent: Function3<Any?, Composer, Int, Unit> = { _, composer, _ -> AppKit.loadingIndicator(composer, 0) }
    @JvmField val sheetHandle: Function2<Composer, Int, Unit> = { composer, _ -> ComposeAccess.invokeComposable(DragHandle, Unit, composer) }
    private val DragHandle: @Composable (Unit) -> Unit = { BottomSheetDefaults.DragHandle() }
}

// --- the Paystack checkout's OTP cells and fields (showLetterBadge, showLetterAvatar, showLabeledText, showTextField)

/** An OTP cell's colours: the text and border of a selected cell and of the others (ComposeHelpers' `ContentBrush`). */
class OtpCellColors(selectedText: Color, text: Color, selectedBorder: Color, border: Color) {
    /** The colours packed, as the cells pass them on. */
    val selectedText: Long = selectedText.value.toLong()
    val text: Long = text.value.toLong()
    val selectedBorder: Long = selectedBorder.value.toLong()
    val border: Long = border.value.toLong()
}

/**
 * The checkout's theme as its screens read it: the colour set (primary), the outlines (base) and
 * the type scale (the app's).
 */
class ThemeValue(private val colors: Colors, private val outlines: Outlines) {
    val typography: AppTypography get() = AppTypography.Default
    class Colors(private val primary: Color) { fun primary(): Color = primary }
    class Outlines(private val base: Color) { fun base(): Color = base }
    fun colors(): Colors = colors
    fun outlines(): Outlines = outlines
    companion object {
        /** The app's theme colours: its primary colour and its outline. */
        @JvmField val Default = ThemeValue(Colors(AppColors.Default.primary), Outlines(AppColors.Default.outline))
    }
}

/** The checkout's shapes as its fields read them: the padding size and the small corner. */
class ShapeTheme(val sizes: Sizes, val corners: Corners) {
    class Sizes(val padding: Float)
    class Corners(val small: Float)
    companion object {
        @JvmField val Default = ShapeTheme(Sizes(Dimens.medium.value), Corners(Dimens.small.value))
    }
}
object ShapeLocals {
    @JvmField val LOCAL_SHAPES: ProvidableCompositionLocal<ShapeTheme> = staticCompositionLocalOf { ShapeTheme.Default }
}
/** The Paystack SDK's theme and its locals, as its error view reads them. */
typealias PaystackTheme = ThemeValue
/** The checkout theme's local (ThemeLocals.LOCAL_THEME). */
val ThemeLocals.LOCAL_THEME: ProvidableCompositionLocal<ThemeValue> get() = CheckoutThemeLocal
private val CheckoutThemeLocal: ProvidableCompositionLocal<ThemeValue> = staticCompositionLocalOf { ThemeValue.Default }

/**
 * A newly typed OTP character is shown, then masked: the flag is set for the new key and cleared
 * after a second (the first commit does not hold the delay).
 */
class WatchedCharEffect(private val key: Char, private val show: MutableState<Any?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        show.value = true
        delay(1_000L)
        show.value = false
    }
}

/** The field's change callback that passes a value on only while it is within the limit (no limit: always). */
class LimitedValueChange(private val limit: Int?, private val onValueChange: Function1<*, *>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val text = value as String
        if (limit == null || text.length <= limit) (onValueChange as Function1<Any?, Any?>).invoke(text)
    }
}

/** A field's label or placeholder text (ComposeHelpers' `LabelText`). */
class FieldLabel(private val text: String, private val changed: Int, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = ComposeAccess.invokeComposable(LabelContent, text, composer)
    private companion object {
        val LabelContent: @Composable (String) -> Unit = { Text(it) }
    }
}

/**
 * BasicTextField(value, onValueChange, …, keyboardOptions, keyboardActions, …, decorationBox) as the
 * compiled call passes it: the arguments whose bit is set in defaults take the library's defaults.
 */
object BasicFields {
    private class Args(
        val value: String, val onValueChange: (String) -> Unit, val modifier: Modifier, val enabled: Boolean, val readOnly: Boolean,
        val options: KeyboardOptions, val actions: KeyboardActions, val singleLine: Boolean, val maxLines: Int, val minLines: Int,
        val decoration: Any?,
    )
    private val Content: @Composable (Args) -> Unit = { a ->
        BasicTextField(
            a.value, a.onValueChange, a.modifier, a.enabled, a.readOnly,
            keyboardOptions = a.options, keyboardActions = a.actions, singleLine = a.singleLine, maxLines = a.maxLines, minLines = a.minLines,
            decorationBox = { inner -> if (a.decoration != null) ComposeAccess.invokeComposable(a.decoration, inner, currentComposer) else inner() },
        )
    }
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun field(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
        options: KeyboardOptions?, actions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int, transformation: Any?,
        onTextLayout: Any?, interaction: Any?, cursorBrush: Any?, decoration: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        fun d(bit: Int) = defaults and (1 shl bit) != 0
        ComposeAccess.invokeComposable(Content, Args(
            value, { (onValueChange as Function1<Any?, Any?>).invoke(it) }, if (d(2)) Modifier else modifier ?: Modifier,
            if (d(3)) true else enabled, if (d(4)) false else readOnly, options ?: KeyboardOptions.Default, actions ?: KeyboardActions.Default,
            if (d(8)) false else singleLine, if (d(9)) (if (singleLine && !d(8)) 1 else Int.MAX_VALUE) else maxLines, if (d(10)) 1 else minLines,
            decoration,
        ), composer)
    }
}

/**
 * The labelled field's decoration: the field inside a box of the given height, padded and outlined
 * in the given shape (the theme's outline).
 */
class LabeledDecoration(
    private val modifier: Modifier?,
    private val padding: Float,
    private val changed: Int,
    private val height: Float,
    private val innerHeight: Float,
    private val text: String,
    private val lines: Int,
    private val shape: Shape?,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(inner: Any?, composer: Composer, changed: Int) = ComposeAccess.invokeComposable(Decoration, inner to this, composer)
    private companion object {
        @Suppress("UNCHECKED_CAST")
        val Decoration: @Composable (Pair<Any?, LabeledDecoration>) -> Unit = { (inner, d) ->
            val shape = d.shape ?: androidx.compose.foundation.shape.RoundedCornerShape(Dimens.small)
            androidx.compose.foundation.layout.Box(
                (d.modifier ?: Modifier).fillMaxWidth().heightIn(min = d.height.dp)
                    .border(1.dp, AppColors.Default.outline, shape).padding(d.padding.dp),
                contentAlignment = Alignment.CenterStart,
            ) { (inner as @Composable () -> Unit).invoke() }
        }
    }
}

// --- the receipt sheet (showReceiptSheet)

/**
 * ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, shape, containerColor,
 * contentColor, tonalElevation, scrimColor, dragHandle, windowInsets, properties, content) as the
 * compiled call passes it: the sizes and colours whose bit is set in defaults take the library's defaults.
 */
object Sheets {
    private class Args(
        val onDismiss: () -> Unit, val modifier: Modifier, val state: SheetState, val maxWidth: Dp?, val shape: Shape?,
        val container: Color, val content: Any, val dragHandle: Any?,
    )
    private val Content: @Composable (Args) -> Unit = { a ->
        ModalBottomSheet(
            onDismissRequest = a.onDismiss, modifier = a.modifier, sheetState = a.state,
            sheetMaxWidth = a.maxWidth ?: BottomSheetDefaults.SheetMaxWidth, shape = a.shape ?: BottomSheetDefaults.ExpandedShape,
            containerColor = a.container, contentColor = contentColorFor(a.container),
            dragHandle = a.dragHandle?.let { h -> { ComposeAccess.invokeComposable(LambdaOfNone, h, currentComposer) } },
        ) { ComposeAccess.invokeComposable(a.content, this, currentComposer) }
    }
    /** Runs a composable lambda of no parameters (Function2 of composer and changed) with the composer. */
    private val LambdaOfNone: @Composable (Any) -> Unit = { h -> @Suppress("UNCHECKED_CAST") (h as Function2<Composer, Int, Any?>).invoke(currentComposer, 0) }
    @JvmStatic fun modal(
        onDismiss: Function0<*>, modifier: Modifier?, state: SheetState, maxWidth: Float, shape: Shape?, container: Any?, contentColor: Long,
        tonal: Float, scrim: Long, dragHandle: Any?, insets: Any?, properties: Any?, content: Any, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = ComposeAccess.invokeComposable(Content, Args(
        { onDismiss.invoke() }, modifier ?: Modifier, state, if (defaults and 8 != 0) null else maxWidth.dp, shape,
        (container as? Color) ?: (container as? Long)?.let { Color(it.toULong()) } ?: Color.White, content, dragHandle,
    ), composer)
}

/** The sheet's dismiss handler: the caller's onDismiss (ComposeHelpers' `DismissAction`). */
class DismissCallback(private val onDismiss: Function0<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        onDismiss.invoke()
    }
}

// --- the chat bubble (showMessageBubble)

/** animateDpAsState(target, spec, label) as the compiled calls pass it (a dp as a Float; a null spec is the default spring). */
object DpAnimations {
    private class Slot(val target: Dp, val spec: AnimationSpec<Dp>?, val label: String) { var state: State<Dp>? = null }
    private val Animate: @Composable (Slot) -> Unit = { s ->
        s.state = if (s.spec != null) animateDpAsState(s.target, s.spec, s.label) else animateDpAsState(s.target, label = s.label)
    }
    /** The target is a Dp or a plain dp number. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun animate(target: Any, spec: Any?, label: String, composer: Composer, changed: Int, defaults: Int): State<Dp> {
        val slot = Slot(target as? Dp ?: (target as Number).toFloat().dp, if (defaults and 2 != 0) null else spec as? AnimationSpec<Dp>, label)
        ComposeAccess.invokeComposable(Animate, slot, composer)
        return slot.state!!
    }
}

/** Modifier.pointerInput { detectTapGestures(onLongPress, onTap) }: a tap and a long press on the modifier. */
@Suppress("UNCHECKED_CAST")
fun ModifierExt.gestures(modifier: Modifier, onTap: Function1<*, *>, onLongPress: Function1<*, *>): Modifier =
    modifier.then(Modifier.pointerInput(Unit) {
        detectTapGestures(onLongPress = { (onLongPress as Function1<Offset, Any?>).invoke(it) }, onTap = { (onTap as Function1<Offset, Any?>).invoke(it) })
    })

/** A tap on a message: its click callback with the message. */
class MessageClick(private val onClick: Function1<*, *>, private val message: MessageState, private val kind: Int) : (Offset) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(offset: Offset) {
        (onClick as Function1<Any?, Any?>).invoke(message)
    }
}

/** A long press on a message: the long-press haptic, then its long-press callback with the message. */
class MessageLongPress(
    private val haptics: HapticFeedback,
    private val onLongPress: Function1<*, *>,
    private val message: MessageState,
    private val kind: Int,
) : (Offset) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(offset: Offset) {
        haptics.performHapticFeedback(HapticFeedbackType.LongPress)
        (onLongPress as Function1<Any?, Any?>).invoke(message)
    }
}

// --- the receipt sheet's download (showReceiptSheet)

/**
 * While the sheet is shown, a receiver of the system's download-complete broadcast marks the
 * tracked download done (DownloadCompleteReceiver); it is unregistered when the sheet leaves.
 */
class ReceiverEffect(
    private val context: Context,
    private val downloadId: State<*>,
    private val progress: androidx.compose.runtime.MutableFloatState,
    private val kind: Int,
) : (androidx.compose.runtime.DisposableEffectScope) -> androidx.compose.runtime.DisposableEffectResult {
    override fun invoke(scope: androidx.compose.runtime.DisposableEffectScope): androidx.compose.runtime.DisposableEffectResult {
        @Suppress("UNCHECKED_CAST")
        val receiver = DownloadCompleteReceiver(context, downloadId as State<Long?>, progress, kind)
        androidx.core.content.ContextCompat.registerReceiver(
            context, receiver, android.content.IntentFilter(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            androidx.core.content.ContextCompat.RECEIVER_EXPORTED,
        )
        return object : androidx.compose.runtime.DisposableEffectResult {
            override fun dispose() = context.unregisterReceiver(receiver)
        }
    }
}

// --- the submit row and the text field (showSubmitButton, showTextField)

/**
 * The compiled app's navigation callback class: one class for many call sites, each instance a `() -> Unit`
 * that a screen takes as its back, skip or done handler (showSubmitButton's skip handler). The kinds that
 * build it wait with the files that build them; none is in the build yet.
 */
interface NavigateLambda : () -> Unit

/** A remembered click handler that runs the caller's callback (showSubmitButton's skip, kind 4, and submit, kind 5). */
class ClickAction(private val callback: Function0<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}

/**
 * material3's OutlinedTextField as the compiled call passes it (showTextField): value, handler, modifier,
 * enabled, read-only, text style, label and placeholder (composable lambdas), leading and trailing icons,
 * supporting text, error flag, visual transformation, keyboard options and actions, single line, max and
 * min lines, interaction source, shape, colours; a set bit of `defaults` leaves that argument at its default.
 */
object TextFields {
    private class Args(
        val value: String, val onChange: (String) -> Unit, val modifier: Modifier, val enabled: Boolean, val readOnly: Boolean,
        val label: Any?, val placeholder: Any?, val options: KeyboardOptions, val singleLine: Boolean, val maxLines: Int, val minLines: Int,
        val isError: Boolean, val transformation: androidx.compose.ui.text.input.VisualTransformation, val actions: KeyboardActions,
    )
    private val Field: @Composable (Args) -> Unit = { a ->
        androidx.compose.material3.OutlinedTextField(
            a.value, a.onChange, a.modifier, enabled = a.enabled, readOnly = a.readOnly,
            label = a.label?.let { l -> { ComposeAccess.invokeComposable(LambdaOfNone, l, currentComposer) } },
            placeholder = a.placeholder?.let { p -> { ComposeAccess.invokeComposable(LambdaOfNone, p, currentComposer) } },
            keyboardOptions = a.options, singleLine = a.singleLine, maxLines = a.maxLines, minLines = a.minLines,
            isError = a.isError, visualTransformation = a.transformation, keyboardActions = a.actions,
        )
    }
    private val LambdaOfNone: @Composable (Any) -> Unit = { h -> @Suppress("UNCHECKED_CAST") (h as Function2<Composer, Int, Any?>).invoke(currentComposer, 0) }
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun outlined(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, supportingText: Any?, isError: Boolean,
        visualTransformation: Any?, keyboardOptions: KeyboardOptions?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int,
        minLines: Int, interactionSource: Any?, shape: Any?, colors: Any?, unused: Float, composer: Composer, changed: Int, changed1: Int,
        changed2: Int, defaults: Int,
    ) {
        fun set(bit: Int) = defaults and (1 shl bit) == 0
        ComposeAccess.invokeComposable(Field, Args(
            value, { (onValueChange as Function1<Any?, Any?>).invoke(it) }, modifier ?: Modifier,
            if (set(3)) enabled else true, if (set(4)) readOnly else false, if (set(6)) label else null, if (set(7)) placeholder else null,
            if (set(13)) keyboardOptions ?: KeyboardOptions.Default else KeyboardOptions.Default, if (set(15)) singleLine else false,
            if (set(16)) maxLines else if (set(15) && singleLine) 1 else Int.MAX_VALUE, if (set(17)) minLines else 1,
            if (set(11)) isError else false,
            (if (set(12)) visualTransformation as? androidx.compose.ui.text.input.VisualTransformation else null)
                ?: androidx.compose.ui.text.input.VisualTransformation.None,
            (if (set(14)) keyboardActions as? KeyboardActions else null) ?: KeyboardActions.Default,
        ), composer)
    }
}
