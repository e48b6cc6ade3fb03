package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

// Compose-side names that the grab-bag files ButtonLayouts.kt and StringUtils2.kt (pending) call and
// that the first commit does not hold under these names: group ends, bottom sheets, image loading,
// span styles, clipboard, grid cells and small string steps, each the library call it stands for.

/** The group ends of a composable's tail (end(first), end(second), the restart group's end) under the holders' other names. */
fun ComposeNodes.endGroupsAndScope(composer: Composer, first: Boolean, second: Boolean): ScopeUpdateScope? =
    endGroupsAndRestart(composer, first, second)

/** Ends a group (a node group when isNode), opens the replace group key and reads the state's value in it. */
object GroupStateHelper {
    @JvmStatic fun endAndRead(composer: Composer, isNode: Boolean, key: Int, state: State<*>): Any? {
        composer.end(isNode)
        composer.startReplaceGroup(key)
        return state.value
    }
}

/** A holder of two unrelated steps: the tail's group ends and a label followed by a count. */
object MiscOps {
    @JvmStatic fun endGroupsAndRestart(composer: Composer, first: Boolean, second: Boolean): ScopeUpdateScope? =
        ComposeNodes.endGroupsAndRestart(composer, first, second)
    @JvmStatic fun labelWithCount(count: Int, label: String): String = label + count
}

/** material3's sheet state under the names the screens give it. */
typealias SheetState = androidx.compose.material3.SheetState
typealias SheetStateValue = androidx.compose.material3.SheetState

/** The sheets' drag handle. */
object SheetDefaults {
    @JvmField val DRAG_HANDLE: Function2<Composer, Int, Unit> = ComposableSingletons2.sheetHandle
}

/** ModalBottomSheet and rememberModalBottomSheetState under the screens' holder name. */
typealias SheetKit = Sheets
fun Sheets.BottomSheet(
    onDismiss: Function0<*>, modifier: Modifier?, state: androidx.compose.material3.SheetState, maxWidth: Float, shape: Shape?, container: Any?,
    contentColor: Long, tonal: Float, scrim: Long, dragHandle: Any?, insets: Any?, properties: Any?, content: Any, composer: Composer,
    changed: Int, changed1: Int, defaults: Int,
) = Sheets.modal(onDismiss, modifier, state, maxWidth, shape, container, contentColor, tonal, scrim, dragHandle, insets, properties, content, composer, changed, changed1, defaults)
fun Sheets.rememberSheetState(skipPartiallyExpanded: Boolean, confirmValueChange: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int) =
    ComposeAccess.rememberModalBottomSheetState(skipPartiallyExpanded, confirmValueChange, composer, changed, defaults)

/** Content scales as the screens name them. */
object ScaleModes {
    @JvmField val CROP: ContentScale = ContentScale.Crop
}

/**
 * SpanStyle(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
 * letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration,
 * shadow) as the compiled call passes it: colours packed, the arguments whose bit is set in the mask
 * at their defaults.
 */
fun SpanStyleValue(
    color: Long, fontSize: Any?, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: FontFamily?,
    fontFeatureSettings: String?, letterSpacing: Any?, baselineShift: Any?, transform: Any?, locales: Any?, background: Long,
    decoration: TextDecoration?, shadow: Shadow?, mask: Int,
): SpanStyle {
    fun d(bit: Int) = mask and (1 shl bit) != 0
    fun unit(v: Any?): TextUnit = v as? TextUnit ?: TextUnit.Unspecified
    return SpanStyle(
        color = if (d(0)) Color.Unspecified else Color(color.toULong()),
        fontSize = if (d(1)) TextUnit.Unspecified else unit(fontSize),
        fontWeight = if (d(2)) null else fontWeight,
        fontFamily = if (d(5)) null else fontFamily,
        fontFeatureSettings = if (d(6)) null else fontFeatureSettings,
        letterSpacing = if (d(7)) TextUnit.Unspecified else unit(letterSpacing),
        background = if (d(11)) Color.Unspecified else Color(background.toULong()),
        textDecoration = if (d(12)) null else decoration,
        shadow = if (d(13)) null else shadow,
    )
}

typealias ShapeValue = Shape
typealias AnnotatedText = androidx.compose.ui.text.AnnotatedString
typealias ImageRequestBuilder = coil.request.ImageRequest.Builder
typealias PathCommands = PathBuilder
typealias FixedColumns = GridCells.Fixed
typealias ClipboardAccess = androidx.compose.ui.platform.ClipboardManager
typealias StringJoin = AppKit
typealias FontWeightSet = FontWeights
/** The Paystack SDK's drawables (its R, generated with the app's resources). */
typealias PaystackIcons = com.paystack.android.ui.R.drawable
/** The kit's divider (AppKit.divider) under the forms' holder name. */
typealias FormViews = AppKit

/**
 * The vector dots' first node moves 3 left of the centre before two half arcs draw the circle (the
 * icon's comment): the relative move, under the name the icon gives it.
 */
typealias RelHorizontalNode = androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo

/** The clipboard's composition local. */
object ClipboardLocals {
    @JvmField val LOCAL_CLIPBOARD = LocalClipboardManager
}

/** PaddingValues(start, top, end, bottom), in dp. */
fun ContentPadding(start: Dp, top: Dp, end: Dp, bottom: Dp): PaddingValues = PaddingValues(start, top, end, bottom)
fun ContentPadding(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** coil-compose's AsyncImage(model, contentDescription, modifier, contentScale) with the composer passed on. */
object AsyncImages {
    private class Args(val model: Any?, val description: String?, val modifier: Modifier, val scale: ContentScale)
    private val Content: @Composable (Args) -> Unit = { a ->
        coil.compose.AsyncImage(model = a.model, contentDescription = a.description, modifier = a.modifier, contentScale = a.scale)
    }
    @JvmStatic fun image(model: Any?, description: String?, modifier: Modifier?, scale: ContentScale?, composer: Composer, changed: Int) =
        ComposeAccess.invokeComposable(Content, Args(model, description, modifier ?: Modifier, scale ?: ContentScale.Fit), composer)
}

/** Small string steps the compiled code wrote out as StringBuilder chains. */
object StringFormat {
    /** The builder with the three parts appended, as a string. */
    @JvmStatic fun finish(builder: StringBuilder, a: Any?, b: Any?, c: Any?): String = builder.append(a).append(b).append(c).toString()
}
object IntStrings {
    @JvmStatic fun withSuffix(value: Int, suffix: String): String = "$value$suffix"
}
object TextChecks {
    @JvmStatic fun trim(text: CharSequence): CharSequence = text.trim()
}
object CollectionOps {
    @JvmStatic fun <T> toList(items: Iterable<T>): List<T> = items.toList()
}
object Formatters {
    /** The text with its first character in upper case. */
    @JvmStatic fun capitalize(text: String): String = text.replaceFirstChar { it.titlecase() }
}

/** BoxScope's align(alignment) on a modifier, under the shrunk build's member name. */
fun androidx.compose.foundation.layout.BoxScope.a(modifier: Modifier, alignment: androidx.compose.ui.Alignment): Modifier =
    with(this) { modifier.align(alignment) }
