package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.draw.drawBehind
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Compose names that the big grab-bag files (AppUtils2.kt, ComposeHelpers.kt, StringUtils2.kt,
// LayoutUtils.kt, ButtonLayouts.kt) call under the holders' names the shrunk build gave them.

/** material3's LocalContentColor under the holder names a badge reads it from. */
object ContentColorLocals {
    @JvmField val local = androidx.compose.material3.LocalContentColor
    @JvmField val localContentColor = androidx.compose.material3.LocalContentColor
}
/** The same holder under the name a content lambda reads it by (`LocalContentColor.local`). */
typealias LocalContentColor = ContentColorLocals
/** The consumed content colour read as the holder's `color`. */
val Color.color: Color get() = this

/**
 * Surface(modifier, shape, color, contentColor, border, elevation, content) as the compiled calls pass it
 * (material's six-argument form; defaults bit 0 the modifier … bit 5 the elevation), run as the kit's surface.
 */
object SurfaceComposables {
    @JvmStatic fun surface(modifier: Modifier?, shape: Any?, color: Any?, contentColor: Any?, border: Any?, elevation: Any?, content: Any, composer: Composer, changed: Int, defaults: Int) {
        // The kit's surface numbers its defaults modifier 0, shape 1, color 2, contentColor 3, tonal 4, shadow 5, border 6.
        val kitDefaults = (defaults and 0xf) or 0x10 or (if (defaults and 0x20 != 0) 0x20 else 0) or (if (defaults and 0x10 != 0) 0x40 else 0)
        AppKit.surface(modifier, shape, color, contentColor, 0.dp, elevation, border, content, composer, changed, kitDefaults)
    }
}

/** The verified badge's content (AppUtils2.VerifiedBadge): its text in the text colour, at the text size in sp. */
class BadgeContentLambda(
    private val textSize: Float,
    private val text: String?,
    private val color: Long,
    private val tag: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Text, modifier, colour and size are given; the other arguments (bits 4 to 16) take their defaults.
        AppKit.text(
            text ?: "", Modifier.padding(horizontal = 6.dp, vertical = 2.dp), Color(color.toULong()), textSize.sp,
            null, null, null, null, null, null, null, 0, true, 0, 0, null, null, composer, 0, 0, 0x1fff0
        )
    }
}

/** A callback that writes the value it is given into a state (a sheet's visibility, a rating …); the tag is the call site's. */
class StateSetterLambda(private val state: androidx.compose.runtime.MutableState<*>, private val tag: Int) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as androidx.compose.runtime.MutableState<Any?>).value = value
    }
}

/**
 * The review steps' back and cancel (AppUtils2.ReviewContent imports it under the shrunk build's name
 * CallbackLambda, which names the sheet callbacks elsewhere): both run the step's second pager action
 * (the review pager's page before), kind 0 from the top bar, kind 1 from the bottom bar.
 */
class ReviewNavLambda(private val back: ViewPagerActionLambda, private val kind: Int) : Function0<Unit> {
    override fun invoke() = back.invoke()
}

/** ColorValue(color): a colour passed on as it is (the compiled code boxes the theme's colours so). */
fun ColorValue(color: Color): Color = color
val Color.Companion.neutral: Color get() = AppColors.neutral

/** A composable lambda remembered under key, from the spacers' holder as the badge calls it. */
fun Spacers.composableLambda(key: Int, block: Any, composer: Composer) = ComposableLambdaFactory.composableLambda(key, block, composer)

// --- Coil's AsyncImage as the grab bag writes out coil-compose's singleton overload
// (ComposeHelpers.showRemoteImage, loadImageWithLabel): the local loader or the app's Coil loader,
// the model with its equality delegate, and the AsyncImage that draws it, run through the public
// coil-compose-base AsyncImage (the written-out code calls its private state-taking overload).
typealias ImageLoader = coil.ImageLoader
/** The composition's image loader; nothing in the app provides one (coil-compose's own local is a value class source can't consume), so the app's Coil loader serves. */
object ImageLocals {
    @JvmField val LOADER: androidx.compose.runtime.ProvidableCompositionLocal<coil.ImageLoader?> =
        androidx.compose.runtime.staticCompositionLocalOf { null }
}
/** The app's Coil loader (Coil.imageLoader(context)) and the structural equality policy, which the shrunk build kept in one holder. */
object ScaleAndPolicies {
    @JvmStatic fun imageLoader(context: android.content.Context): coil.ImageLoader = coil.Coil.imageLoader(context)
    @JvmField val STRUCTURAL_POLICY: androidx.compose.runtime.SnapshotMutationPolicy<Any?> = androidx.compose.runtime.structuralEqualityPolicy()
}
object ScaleDefaults {
    @JvmField val DEFAULT: androidx.compose.ui.layout.ContentScale = androidx.compose.ui.layout.ContentScale.Fit
}
/** The model's default equality delegate (coil-compose's DefaultModelEqualityDelegate). */
object ImageDefaults {
    @JvmField val DEFAULT_TRANSFORM: coil.compose.EqualityDelegate = coil.compose.DefaultModelEqualityDelegate
}
/** The painter's default state transform (AsyncImagePainter.DefaultTransform). */
object ImageStateTransform {
    @JvmField val DEFAULT: (coil.compose.AsyncImagePainter.State) -> coil.compose.AsyncImagePainter.State = coil.compose.AsyncImagePainter.DefaultTransform
}
/** The default filter quality (DrawScope.DefaultFilterQuality, Low). */
object ImageStyles {
    val DEFAULT: androidx.compose.ui.graphics.FilterQuality = androidx.compose.ui.graphics.FilterQuality.Low
}
/** An image model as AsyncImage keeps it: the model, its equality delegate and the loader. */
class ImageModel(val model: Any?, val equality: coil.compose.EqualityDelegate, val loader: coil.ImageLoader)

/** onState as coil-compose builds it from onLoading/onSuccess/onError (the tag is the call site's). */
class ImageStateCallbacks(
    private val onLoading: Function1<*, *>?,
    private val onSuccess: Function1<*, *>?,
    private val onError: Function1<*, *>?,
    private val tag: Int,
) : Function1<coil.compose.AsyncImagePainter.State, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: coil.compose.AsyncImagePainter.State) {
        val callback = when (state) {
            is coil.compose.AsyncImagePainter.State.Loading -> onLoading
            is coil.compose.AsyncImagePainter.State.Success -> onSuccess
            is coil.compose.AsyncImagePainter.State.Error -> onError
            else -> null
        }
        (callback as Function1<Any?, Any?>?)?.invoke(state)
    }
}

private class RemoteImageArgs(
    val model: ImageModel, val contentDescription: String?, val modifier: Modifier,
    val transform: (coil.compose.AsyncImagePainter.State) -> coil.compose.AsyncImagePainter.State,
    val onState: ((coil.compose.AsyncImagePainter.State) -> Unit)?, val alignment: androidx.compose.ui.Alignment,
    val contentScale: androidx.compose.ui.layout.ContentScale, val alpha: Float, val colorFilter: androidx.compose.ui.graphics.ColorFilter?,
    val filterQuality: androidx.compose.ui.graphics.FilterQuality, val clipToBounds: Boolean,
)
private val RemoteImageContent: @androidx.compose.runtime.Composable (RemoteImageArgs) -> Unit = { a ->
    coil.compose.AsyncImage(
        a.model.model, a.contentDescription, a.model.loader, a.modifier, a.transform, a.onState, a.alignment,
        a.contentScale, a.alpha, a.colorFilter, a.filterQuality, a.clipToBounds, a.model.equality,
    )
}
/** AsyncImage(state, contentDescription, modifier, transform, onState, alignment, contentScale, alpha, colorFilter, filterQuality, clipToBounds). */
object RemoteImage {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun render(
        model: ImageModel, contentDescription: String?, modifier: Modifier?, transform: Any?, onState: Any?,
        alignment: androidx.compose.ui.Alignment?, contentScale: androidx.compose.ui.layout.ContentScale?, alpha: Float,
        colorFilter: androidx.compose.ui.graphics.ColorFilter?, filterQuality: Int, clipToBounds: Boolean,
        composer: Composer, changed: Int, changed1: Int,
    ) = ComposeAccess.invokeComposable(RemoteImageContent, RemoteImageArgs(
        model, contentDescription, modifier ?: Modifier,
        transform as? (coil.compose.AsyncImagePainter.State) -> coil.compose.AsyncImagePainter.State ?: coil.compose.AsyncImagePainter.DefaultTransform,
        onState as? (coil.compose.AsyncImagePainter.State) -> Unit, alignment ?: androidx.compose.ui.Alignment.Center,
        contentScale ?: androidx.compose.ui.layout.ContentScale.Fit, alpha, colorFilter,
        when (filterQuality) {
            0 -> androidx.compose.ui.graphics.FilterQuality.None
            2 -> androidx.compose.ui.graphics.FilterQuality.Medium
            3 -> androidx.compose.ui.graphics.FilterQuality.High
            else -> androidx.compose.ui.graphics.FilterQuality.Low
        },
        clipToBounds,
    ), composer)
}

// --- viewModel() and state lookups as the grab bag writes them out.
/** mutableStateOf(value, policy). */
object States {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T> mutableStateOf(value: T, policy: androidx.compose.runtime.SnapshotMutationPolicy<*>): androidx.compose.runtime.MutableState<T> =
        androidx.compose.runtime.mutableStateOf(value, policy as androidx.compose.runtime.SnapshotMutationPolicy<T>)
}
/** mutableFloatStateOf(value). */
object FloatStates {
    @JvmStatic fun mutableFloatStateOf(value: Float): androidx.compose.runtime.MutableFloatState = androidx.compose.runtime.mutableFloatStateOf(value)
}

// --- drawing and modifiers.
/** A packed DpSize's width and height, in dp as the compiled size modifiers take them. */
object DpSizes {
    @JvmStatic fun width(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
    @JvmStatic fun height(packed: Long): Float = Float.fromBits(packed.toInt())
}
/** Modifier.border(width dp, color, shape) and Modifier.clickable(onClick), as the compiled calls pass them (a colour as its packed Long). */
object ModifierExt {
    @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: androidx.compose.ui.graphics.Shape): Modifier =
        modifier.then(Modifier.border(width.dp, Color(color.toULong()), shape))
    @JvmStatic fun clickable(modifier: Modifier, onClick: Function0<*>): Modifier =
        modifier.then(Modifier.clickable { onClick.invoke() })
}
/** The text alignments as the compiled calls name them. */
object TextAlignment {
    val CENTER: androidx.compose.ui.text.style.TextAlign = androidx.compose.ui.text.style.TextAlign.Center
}
/** Canvas(modifier, onDraw): a spacer that draws onDraw behind it. */
object Canvases {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun canvas(modifier: Modifier, onDraw: Function1<*, *>, composer: Composer, changed: Int) =
        ComposeAccess.spacer(composer, modifier.then(Modifier.drawBehind(onDraw as androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit)))
}
/** The dashed divider's drawing (ComposeHelpers.drawDivider): a line across the middle, stroke wide, in dashes and gaps of gap. */
class DashDrawer(private val stroke: Float, private val color: Long, private val gap: Float) : Function1<androidx.compose.ui.graphics.drawscope.DrawScope, Unit> {
    override fun invoke(scope: androidx.compose.ui.graphics.drawscope.DrawScope) {
        val y = scope.size.height / 2
        scope.drawLine(
            Color(color.toULong()), androidx.compose.ui.geometry.Offset(0f, y), androidx.compose.ui.geometry.Offset(scope.size.width, y),
            stroke, pathEffect = androidx.compose.ui.graphics.PathEffect.dashPathEffect(floatArrayOf(gap, gap), 0f),
        )
    }
}

// --- Holders of StringUtils2/LayoutUtils/ButtonLayouts and the files around them (the members the
// callers read so far; the holders' composables that the first commit does not hold are not here).
/** A colour from its ARGB value. */
object VisualKit {
    @JvmStatic fun color(argb: Long): Color = Color(argb)
}
/** FontFamily(fonts). */
object SectionKit {
    @JvmStatic fun fontFamilyOf(vararg fonts: androidx.compose.ui.text.font.Font): androidx.compose.ui.text.font.FontFamily = FontFamilies.familyOf(*fonts)
}
object TextFormatting {
    @JvmStatic fun fontFamily(vararg fonts: androidx.compose.ui.text.font.Font): androidx.compose.ui.text.font.FontFamily = FontFamilies.familyOf(*fonts)
}
/** FontFamily(fonts) under the grab bag's name (`AppSupport.fontFamily`). */
fun AppSupport.Companion.fontFamily(vararg fonts: androidx.compose.ui.text.font.Font): androidx.compose.ui.text.font.FontFamily = FontFamilies.familyOf(*fonts)
val androidx.compose.ui.text.style.TextDecoration.Companion.NONE: androidx.compose.ui.text.style.TextDecoration
    get() = androidx.compose.ui.text.style.TextDecoration.None
/** TextAlign from its compiled value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End; other values unspecified). */
fun TextAlignValue(value: Int): androidx.compose.ui.text.style.TextAlign = when (value) {
    1 -> androidx.compose.ui.text.style.TextAlign.Left
    2 -> androidx.compose.ui.text.style.TextAlign.Right
    3 -> androidx.compose.ui.text.style.TextAlign.Center
    4 -> androidx.compose.ui.text.style.TextAlign.Justify
    5 -> androidx.compose.ui.text.style.TextAlign.Start
    6 -> androidx.compose.ui.text.style.TextAlign.End
    else -> androidx.compose.ui.text.style.TextAlign.Unspecified
}
object SharedConstants {
    @JvmField val STRUCTURAL_POLICY: androidx.compose.runtime.SnapshotMutationPolicy<Any?> = androidx.compose.runtime.structuralEqualityPolicy()
}
/** mutableIntStateOf(value). */
object IntStateFactory {
    @JvmStatic fun mutableIntStateOf(value: Int): androidx.compose.runtime.MutableIntState = androidx.compose.runtime.mutableIntStateOf(value)
    @JvmStatic fun mutableIntState(value: Int): androidx.compose.runtime.MutableIntState = androidx.compose.runtime.mutableIntStateOf(value)
}
/** StateFlow.collectAsState() as compiled (the composer passed on). */
object FlowKit {
    @JvmStatic fun <T> collectAsState(flow: kotlinx.coroutines.flow.StateFlow<T>, composer: Composer, changed: Int): androidx.compose.runtime.State<T> =
        ComposeAccess.collectAsState(flow, composer)
}
/** compose-ui's platform composition locals under the holder names the screens read them by. */
object UiLocals {
    @JvmField val DENSITY = androidx.compose.ui.platform.LocalDensity
    @JvmField val localDensity = androidx.compose.ui.platform.LocalDensity
    @JvmField val LAYOUT_DIRECTION = androidx.compose.ui.platform.LocalLayoutDirection
    @JvmField val LOCAL_CLIPBOARD = androidx.compose.ui.platform.LocalClipboardManager
    @JvmField val LOCAL_HAPTICS = androidx.compose.ui.platform.LocalHapticFeedback
    @JvmField val LOCAL_TEXT_TOOLBAR = androidx.compose.ui.platform.LocalTextToolbar
    @JvmField val localUriHandler = androidx.compose.ui.platform.LocalUriHandler
    @JvmField val localWindowInfo = androidx.compose.ui.platform.LocalWindowInfo
}
/** Modifier.clickable without the ripple (no indication), as the cards call it. */
object UiExtras {
    @JvmStatic fun clickableWithoutRipple(modifier: Modifier, onClick: Function0<*>): Modifier =
        modifier.then(Modifier.clickable(
            interactionSource = androidx.compose.foundation.interaction.MutableInteractionSource(), indication = null,
        ) { onClick.invoke() })
}

private class PopupArgs(
    val onDismiss: (() -> Unit)?, val position: androidx.compose.ui.window.PopupPositionProvider,
    val properties: androidx.compose.ui.window.PopupProperties, val content: Function2<Composer, Int, Any?>?,
)
private val PopupContent: @androidx.compose.runtime.Composable (PopupArgs) -> Unit = { a ->
    androidx.compose.ui.window.Popup(a.position, a.onDismiss, a.properties) { a.content?.invoke(androidx.compose.runtime.currentComposer, 0) }
}
object Popups {
    /** Popup(positionProvider, onDismissRequest, properties, content); no position places it at the anchor's top start. */
    @JvmStatic fun popup(onDismiss: Function0<*>?, position: androidx.compose.ui.window.PopupPositionProvider?,
        settings: androidx.compose.ui.window.PopupProperties?, content: Function2<Composer, Int, Any?>?, composer: Composer) =
        ComposeAccess.invokeComposable(PopupContent, PopupArgs(
            onDismiss?.let { f -> { f.invoke() } },
            position ?: object : androidx.compose.ui.window.PopupPositionProvider {
                override fun calculatePosition(anchorBounds: androidx.compose.ui.unit.IntRect, windowSize: androidx.compose.ui.unit.IntSize,
                    layoutDirection: androidx.compose.ui.unit.LayoutDirection, popupContentSize: androidx.compose.ui.unit.IntSize) = anchorBounds.topLeft
            },
            settings ?: androidx.compose.ui.window.PopupProperties(), content,
        ), composer)
}

/** rememberCompositionContext(), run with the composer passed on (StringUtils2's written-out copy reached the composer's internals). */
object CompositionContexts {
    private class Slot { var context: androidx.compose.runtime.CompositionContext? = null }
    private val RememberContext: @androidx.compose.runtime.Composable (Slot) -> Unit = { s -> s.context = androidx.compose.runtime.rememberCompositionContext() }
    @JvmStatic fun remember(composer: Composer): androidx.compose.runtime.CompositionContext {
        val slot = Slot()
        ComposeAccess.invokeComposable(RememberContext, slot, composer)
        return slot.context!!
    }
}

// --- KeyboardOptions and KeyboardActions as the compiled calls build them: the value classes passed as
// their Int values, a defaulted argument's bit set in the mask (capitalization 0, autoCorrect 1,
// keyboardType 2, imeAction 3, platformImeOptions 4 …).
internal fun keyboardTypeOf(value: Int): androidx.compose.ui.text.input.KeyboardType = when (value) {
    2 -> androidx.compose.ui.text.input.KeyboardType.Ascii
    3 -> androidx.compose.ui.text.input.KeyboardType.Number
    4 -> androidx.compose.ui.text.input.KeyboardType.Phone
    5 -> androidx.compose.ui.text.input.KeyboardType.Uri
    6 -> androidx.compose.ui.text.input.KeyboardType.Email
    7 -> androidx.compose.ui.text.input.KeyboardType.Password
    8 -> androidx.compose.ui.text.input.KeyboardType.NumberPassword
    9 -> androidx.compose.ui.text.input.KeyboardType.Decimal
    1 -> androidx.compose.ui.text.input.KeyboardType.Text
    else -> androidx.compose.ui.text.input.KeyboardType.Unspecified
}
private fun imeActionOf(value: Int): androidx.compose.ui.text.input.ImeAction = when (value) {
    0 -> androidx.compose.ui.text.input.ImeAction.None
    1 -> androidx.compose.ui.text.input.ImeAction.Default
    2 -> androidx.compose.ui.text.input.ImeAction.Go
    3 -> androidx.compose.ui.text.input.ImeAction.Search
    4 -> androidx.compose.ui.text.input.ImeAction.Send
    5 -> androidx.compose.ui.text.input.ImeAction.Previous
    6 -> androidx.compose.ui.text.input.ImeAction.Next
    7 -> androidx.compose.ui.text.input.ImeAction.Done
    else -> androidx.compose.ui.text.input.ImeAction.Unspecified
}
private fun capitalizationOf(value: Int): androidx.compose.ui.text.input.KeyboardCapitalization = when (value) {
    0 -> androidx.compose.ui.text.input.KeyboardCapitalization.None
    1 -> androidx.compose.ui.text.input.KeyboardCapitalization.Characters
    2 -> androidx.compose.ui.text.input.KeyboardCapitalization.Words
    3 -> androidx.compose.ui.text.input.KeyboardCapitalization.Sentences
    else -> androidx.compose.ui.text.input.KeyboardCapitalization.Unspecified
}
/** KeyboardOptions(capitalization, autoCorrect, keyboardType, imeAction, platformImeOptions, defaults). */
fun KeyboardSettings(capitalization: Int, autoCorrect: Boolean?, keyboardType: Int, imeAction: Int, platformImeOptions: Any?, defaults: Int) =
    androidx.compose.foundation.text.KeyboardOptions(
        capitalization = if (defaults and 1 != 0) androidx.compose.ui.text.input.KeyboardCapitalization.Unspecified else capitalizationOf(capitalization),
        autoCorrectEnabled = if (defaults and 2 != 0) null else autoCorrect,
        keyboardType = if (defaults and 4 != 0) androidx.compose.ui.text.input.KeyboardType.Unspecified else keyboardTypeOf(keyboardType),
        imeAction = if (defaults and 8 != 0) androidx.compose.ui.text.input.ImeAction.Unspecified else imeActionOf(imeAction),
        platformImeOptions = if (defaults and 16 != 0) null else platformImeOptions as? androidx.compose.ui.text.input.PlatformImeOptions,
    )
fun KeyOptions(capitalization: Int, autoCorrect: Boolean?, keyboardType: Int, imeAction: Int, platformImeOptions: Any?, defaults: Int) =
    KeyboardSettings(capitalization, autoCorrect, keyboardType, imeAction, platformImeOptions, defaults)
/** KeyboardOptions(keyboardType, imeAction) with the defaults mask of the full constructor. */
fun androidx.compose.foundation.text.KeyboardOptions.Companion.create(keyboardType: Int, imeAction: Int, defaults: Int) =
    KeyboardSettings(0, null, keyboardType, imeAction, null, defaults or 0x13)
/** KeyboardActions.Default under the compiled name. */
val androidx.compose.foundation.text.KeyboardActions.Companion.DEFAULT: androidx.compose.foundation.text.KeyboardActions
    get() = androidx.compose.foundation.text.KeyboardActions.Default

/** A colour's packed value, as the compiled code passes a colour on. */
val Color.packed: Long get() = value.toLong()

/**
 * animateColorAsState(target, animationSpec, label) as the compiled calls pass it (the composer passed
 * on; a null or defaulted spec is the default spring), returning the animated colour's state.
 */
object ColorAnimations {
    private class Slot(val target: Color, val spec: androidx.compose.animation.core.AnimationSpec<Color>?, val label: String) {
        var state: androidx.compose.runtime.State<Color>? = null
    }
    private val Animate: @androidx.compose.runtime.Composable (Slot) -> Unit = { s ->
        s.state = if (s.spec != null) androidx.compose.animation.animateColorAsState(s.target, s.spec, s.label)
        else androidx.compose.animation.animateColorAsState(s.target, label = s.label)
    }
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun animateColor(target: Any?, spec: Any?, label: String, composer: Composer, changed: Int, defaults: Int): androidx.compose.runtime.State<Color> {
        val slot = Slot(
            colorOf(target) ?: Color.Unspecified,
            if (defaults and 2 != 0) null else spec as? androidx.compose.animation.core.AnimationSpec<Color>,
            if (defaults and 4 != 0) "ColorAnimation" else label,
        )
        ComposeAccess.invokeComposable(Animate, slot, composer)
        return slot.state!!
    }
    @JvmStatic fun animate(target: Any?, spec: Any?, label: String, composer: Composer, changed: Int, defaults: Int) =
        animateColor(target, spec, label, composer, changed, defaults)
    @JvmStatic fun animateColorAsState(target: Any?, spec: Any?, label: String, composer: Composer, changed: Int, defaults: Int) =
        animateColor(target, spec, label, composer, changed, defaults)
}
