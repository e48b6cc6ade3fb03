package unnamed

import androidx.compose.foundation.layout.PaddingValues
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

/** The sheets' drag handle. */
object SheetDefaults {
    @JvmField val DRAG_HANDLE: Function2<Composer, Int, Unit> = ComposableSingletons2.sheetHandle
}

/** ModalBottomSheet and rememberModalBottomSheetState as the screens call them. */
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

/**
 * A holder the shrunk build shared between Mixpanel's message logging (MPLog's verbose and debug
 * lines, under the tag given) and the lazy grid (GridViews.lazyGrid).
 */
object PlatformHelpers {
    @JvmStatic fun logVerbose(tag: String, message: String) { android.util.Log.v(tag, message) }
    @JvmStatic fun logDebug(tag: String, message: String) { android.util.Log.d(tag, message) }
    @JvmStatic fun LazyGrid(
        columns: Any?, modifier: Modifier?, state: Any?, padding: Any?, reverse: Boolean, vertical: Any?, horizontal: Any?,
        fling: Any?, scrollEnabled: Boolean, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = GridViews.lazyGrid(columns, modifier, state, padding, reverse, vertical, horizontal, fling, scrollEnabled, content, composer, changed, defaults)
}

/** Small string steps the compiled code wrote out as StringBuilder chains. */
object StringFormat {
    /** The builder with the three parts appended, as a string. */
    @JvmStatic fun finish(builder: StringBuilder, a: Any?, b: Any?, c: Any?): String = builder.append(a).append(b).append(c).toString()
    /** The value between a prefix and a suffix. */
    @JvmStatic fun wrap(value: Any?, prefix: String, suffix: String): String = "$prefix$value$suffix"
}
object IntStrings {
    @JvmStatic fun withSuffix(value: Int, suffix: String): String = "$value$suffix"
}
object TextChecks {
    @JvmStatic fun trim(text: CharSequence): CharSequence = text.trim()
    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()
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

/** Icon(painter, contentDescription, modifier, tint) under the name the screens call it by. */
fun IconComposables.Icon(painter: androidx.compose.ui.graphics.painter.Painter, description: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, defaults: Int) =
    IconComposables.icon(painter, description, modifier, tint, composer, changed, defaults)

/** A composable lambda made with the composer first (ComposableLambdaFactory.composableLambda). */
fun AppKit.content(composer: Composer, key: Int, block: Any) = AppKit.composableLambda(composer, key, block)

/** AnnotatedString.Builder.toAnnotatedString() under the screens' name. */
fun androidx.compose.ui.text.AnnotatedString.Builder.toAnnotatedText(): androidx.compose.ui.text.AnnotatedString = toAnnotatedString()

/** Steps the shrunk build merged into the group holder: a message ending in a number, and a path started at a point. */
fun ComposeNodes.appendInt(value: Int, prefix: String): String = prefix + value
fun ComposeNodes.startPath(x: Float, y: Float): PathBuilder = PathBuilder().apply { moveTo(x, y) }

/** The theme's colours as the composition provides them. */
fun AppColors.Companion.scheme(composer: Composer): AppColors = composer.consume(ThemeLocals.colors)

/**
 * rememberSaveable(inputs, saver, key, init) as the compiled call passes it (the composer passed on;
 * a null key is the call site's).
 */
object SaveableKit {
    private class Slot(val inputs: Array<out Any?>, val saver: androidx.compose.runtime.saveable.Saver<Any, Any>, val key: String?, val init: () -> Any) {
        var value: Any? = null
    }
    private val Remember: @Composable (Slot) -> Unit = { s ->
        s.value = androidx.compose.runtime.saveable.rememberSaveable(*s.inputs, saver = s.saver, key = s.key, init = s.init)
    }
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun rememberSaveable(inputs: Array<out Any?>, saver: Any?, key: String?, init: Function0<*>, composer: Composer, changed: Int, defaults: Int): Any? {
        val slot = Slot(inputs, (saver ?: androidx.compose.runtime.saveable.autoSaver<Any>()) as androidx.compose.runtime.saveable.Saver<Any, Any>, key, { init.invoke() as Any })
        ComposeAccess.invokeComposable(Remember, slot, composer)
        return slot.value
    }
}
