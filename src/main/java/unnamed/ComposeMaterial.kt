/*
 * Turns positional calls that carry a composer and a defaults bitmask into calls of the material3
 * and foundation composables. Each bridge first normalises loose arguments (colorOf, textUnitOf,
 * textAlignOf, overflowOf) and replaces every argument whose bit is set. It packs the result into
 * a small args class and hands that object, with a stored one-argument composable lambda, to runIn
 * along with the caller's composer. Some defaults can only be read inside a composition, such as
 * LocalTextStyle, LocalContentColor or the button colours. Those stay null in the args, and the
 * lambda resolves them. The alias functions forward their arguments unchanged, so the behaviour of
 * each composable lives in one function.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.offset
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

// Bridges to the library composables that the written-out screens call with the composer and
// its flags passed on, as compiled code does (`AppKit.text(…, composer, 0, 0, 65534)`).
// Each takes the arguments in the compiled order, replaces those that the defaults mask marks
// (bit i for argument i) by the library's defaults, and runs the library composable inside a
// composable lambda, which at run time is a FunctionN taking the composer and the changed flags.
// A color or text unit comes as a Color/TextUnit or as the Long that packs it.

private fun <A> runIn(content: @Composable (A) -> Unit, args: A, composer: Composer) =
    ComposeAccess.invokeComposable(content, args, composer)

/**
 * Tests bit [bit] of the mask. With defaults 0b0110 (6), isDefault(1) and isDefault(2) are true
 * and isDefault(0) is false.
 */
private fun Int.isDefault(bit: Int) = this and (1 shl bit) != 0

/** A color as the callers pass it (Color, its packed Long or ULong), or null to take the default. */
internal fun colorOf(value: Any?, defaulted: Boolean = false): Color? = when {
    // A set default bit wins over any value that was passed, so the composable's own default
    // colour applies.
    defaulted -> null
    value is Color -> value
    // A zero Long counts as "no colour" and gives null, so callers can pass 0 to get the default.
    // Any other Long is taken as Color's packed value bits.
    value is Long -> if (value == 0L) null else Color(value.toULong())
    value is ULong -> Color(value)
    else -> null
}

/** A text unit as the callers pass it (TextUnit or its packed Long: type in the high word). */
internal fun textUnitOf(value: Any?): TextUnit = when (value) {
    is TextUnit -> value
    is Long -> when (value and 0xFF00000000L) {
        // Only bits 32 to 39 are compared, so the float bits in the low word never change which
        // unit is picked. PackedSp.of(15) gives 0x1_4170_0000: its high word 1 selects sp, and its
        // low word 0x41700000 is 15f, so the result is 15.sp.
        0x100000000L -> Float.fromBits(value.toInt()).sp
        // A type of 2 gives em with the same float decoding. Any other type, including a bare
        // float with no type bits, gives TextUnit.Unspecified. A plain Int is taken as a whole
        // number of sp.
        0x200000000L -> Float.fromBits(value.toInt()).em
        else -> TextUnit.Unspecified
    }
    is Int -> value.sp
    else -> TextUnit.Unspecified
}

/**
 * An Int is a 1-based position in TextAlign.values(): 1 selects the first entry. 0, negatives and
 * numbers past the end give null, so Text falls back to the style's alignment.
 */
private fun textAlignOf(value: Any?): TextAlign? = when (value) {
    is TextAlign -> value
    is Int -> TextAlign.values().getOrNull(value - 1)
    else -> null
}

/**
 * Maps the int code to an overflow mode: 2 gives Ellipsis, 3 gives Visible, and 0, 1 or any other
 * number gives Clip.
 */
private fun overflowOf(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}

/**
 * Holds every Text parameter after defaults are applied, so one object can pass through runIn as
 * the lambda's single argument. A null color or style means "resolve inside the composition".
 */
private class TextArgs(
    val text: String, val modifier: Modifier, val color: Color?, val fontSize: TextUnit, val fontStyle: FontStyle?,
    val fontWeight: FontWeight?, val fontFamily: FontFamily?, val letterSpacing: TextUnit, val decoration: TextDecoration?,
    val align: TextAlign?, val lineHeight: TextUnit, val overflow: TextOverflow, val softWrap: Boolean, val maxLines: Int,
    val minLines: Int, val onTextLayout: ((TextLayoutResult) -> Unit)?, val style: TextStyle?,
)

/**
 * A null colour becomes Color.Unspecified, which lets Text take its colour from the style. A null
 * style is replaced by LocalTextStyle.current, which can only be read here, inside the
 * composition.
 */
private val TextContent: @Composable (TextArgs) -> Unit = { a ->
    Text(
        a.text, a.modifier, a.color ?: Color.Unspecified, a.fontSize, a.fontStyle, a.fontWeight, a.fontFamily,
        a.letterSpacing, a.decoration, a.align, a.lineHeight, a.overflow, a.softWrap, a.maxLines, a.minLines,
        a.onTextLayout, a.style ?: LocalTextStyle.current,
    )
}

/** material3 Text(text, modifier, color, fontSize, … , style), as the 21-argument compiled call gives it. */
@Suppress("UNCHECKED_CAST")
internal fun materialText(
    text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontStyle: Any?, fontWeight: Any?,
    fontFamily: Any?, letterSpacing: Any?, textDecoration: Any?, textAlign: Any?, lineHeight: Any?, overflow: Int,
    softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?,
    composer: Composer, defaults: Int,
) {
    // Bit i of defaults matches argument i, with text as bit 0, which is never defaulted. For
    // defaults = 2 the passed modifier is ignored and Modifier is used, while every other argument
    // is taken as given. A non-default argument of the wrong type falls through as? to null, and a
    // null modifier becomes Modifier.
    val d = defaults
    // The fixed fallbacks are Clip overflow, soft wrap on, no line limit (Int.MAX_VALUE) and a
    // minimum of one line. onTextLayout is cast unchecked, so a lambda with another parameter type
    // fails only when Text calls it.
    runIn(TextContent, TextArgs(
        text,
        if (d.isDefault(1)) Modifier else modifier ?: Modifier,
        colorOf(color, d.isDefault(2)),
        if (d.isDefault(3)) TextUnit.Unspecified else textUnitOf(fontSize),
        if (d.isDefault(4)) null else fontStyle as? FontStyle,
        if (d.isDefault(5)) null else fontWeight as? FontWeight,
        if (d.isDefault(6)) null else fontFamily as? FontFamily,
        if (d.isDefault(7)) TextUnit.Unspecified else textUnitOf(letterSpacing),
        if (d.isDefault(8)) null else textDecoration as? TextDecoration,
        if (d.isDefault(9)) null else textAlignOf(textAlign),
        if (d.isDefault(10)) TextUnit.Unspecified else textUnitOf(lineHeight),
        if (d.isDefault(11)) TextOverflow.Clip else overflowOf(overflow),
        if (d.isDefault(12)) true else softWrap,
        if (d.isDefault(13)) Int.MAX_VALUE else maxLines,
        if (d.isDefault(14)) 1 else minLines,
        if (d.isDefault(15)) null else onTextLayout as ((TextLayoutResult) -> Unit)?,
        if (d.isDefault(16)) null else style,
    ), composer)
}

/**
 * Thickness is already in dp here. A null colour is resolved to DividerDefaults.color inside
 * DividerContent.
 */
private class DividerArgs(val modifier: Modifier, val thickness: Dp, val color: Color?)

private val DividerContent: @Composable (DividerArgs) -> Unit = { a ->
    HorizontalDivider(a.modifier, a.thickness, a.color ?: DividerDefaults.color)
}

/** material3 HorizontalDivider, called as (thickness, modifier, color, composer, changed, defaults). */
object Dividers {
    /**
     * The bits are 0 for thickness, 1 for modifier and 2 for colour. The Float is taken as dp, so
     * 1.5f draws a 1.5.dp line. When bit 0 is set, DividerDefaults.Thickness is used whatever the
     * float holds.
     */
    @JvmStatic fun divider(thickness: Float, modifier: Modifier?, color: Any?, composer: Composer, changed: Int, defaults: Int) =
        runIn(DividerContent, DividerArgs(
            if (defaults.isDefault(1)) Modifier else modifier ?: Modifier,
            if (defaults.isDefault(0)) DividerDefaults.Thickness else thickness.dp,
            colorOf(color, defaults.isDefault(2)),
        ), composer)
    /**
     * Forwards all arguments unchanged to divider, as do the three functions below.
     */
    @JvmStatic fun horizontal(thickness: Float, modifier: Modifier?, color: Any?, composer: Composer, changed: Int, defaults: Int) =
        divider(thickness, modifier, color, composer, changed, defaults)
    @JvmStatic fun HorizontalLine(thickness: Float, modifier: Modifier?, color: Any?, composer: Composer, changed: Int, defaults: Int) =
        divider(thickness, modifier, color, composer, changed, defaults)
    @JvmStatic fun horizontalDivider(thickness: Float, modifier: Modifier?, color: Any?, composer: Composer, changed: Int, defaults: Int) =
        divider(thickness, modifier, color, composer, changed, defaults)
    @JvmStatic fun HorizontalDivider(thickness: Float, modifier: Modifier?, color: Any?, composer: Composer, changed: Int, defaults: Int) =
        divider(thickness, modifier, color, composer, changed, defaults)
}

/**
 * IconBody resolves a null tint to LocalContentColor.current, so the icon takes the content colour
 * of its surroundings.
 */
private class IconArgs(val painter: Painter, val description: String?, val modifier: Modifier, val tint: Color?)

private val IconBody: @Composable (IconArgs) -> Unit = { a ->
    Icon(a.painter, a.description, a.modifier, a.tint ?: LocalContentColor.current)
}

/** material3 Icon(painter, contentDescription, modifier, tint). */
object IconComposables {
    /**
     * The painter and description (bits 0 and 1) are always used as passed. Bit 2 replaces the
     * modifier and bit 3 the tint, and a zero Long tint also counts as the default through
     * colorOf.
     */
    @JvmStatic fun icon(painter: Painter, description: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, defaults: Int) =
        runIn(IconBody, IconArgs(
            painter, description,
            if (defaults.isDefault(2)) Modifier else modifier ?: Modifier,
            colorOf(tint, defaults.isDefault(3)),
        ), composer)
}

private class IconButtonArgs(
    val onClick: () -> Unit, val modifier: Modifier, val enabled: Boolean, val colors: IconButtonColors?,
    val interactionSource: MutableInteractionSource?, val content: Function2<Composer, Int, Unit>,
)

/**
 * A null colours value is resolved by calling IconButtonDefaults.iconButtonColors() here, because
 * that call needs the composition.
 */
private val IconButtonContent: @Composable (IconButtonArgs) -> Unit = { a ->
    IconButton(a.onClick, a.modifier, a.enabled, a.colors ?: IconButtonDefaults.iconButtonColors(), a.interactionSource) {
        // The caller's content is a plain Function2, so it is called with the composer of this
        // content slot (currentComposer) and 0 as its changed flags.
        a.content.invoke(currentComposer, 0)
    }
}

/** material3 IconButton(onClick, modifier, enabled, colors, interactionSource, content). */
object IconButtons {
    /**
     * onClick is wrapped so its result is dropped and it fits () -> Unit. content is cast
     * unchecked and fails at that cast if it is not a Function2. Bits 1 to 4 default the modifier,
     * enabled (true), colours and interaction source. A colours or interaction-source value of the
     * wrong type also falls back to null.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun iconButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        val body = content as Function2<Composer, Int, Unit>
        runIn(IconButtonContent, IconButtonArgs(
            { onClick.invoke() },
            if (defaults.isDefault(1)) Modifier else modifier ?: Modifier,
            if (defaults.isDefault(2)) true else enabled,
            if (defaults.isDefault(3)) null else colors as? IconButtonColors,
            if (defaults.isDefault(4)) null else interactionSource as? MutableInteractionSource,
            body,
        ), composer)
    }
    /**
     * Same as iconButton, as are show and button below.
     */
    @JvmStatic fun IconButton(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults)
    @JvmStatic fun show(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults)
    @JvmStatic fun button(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults)
}

private class ImageArgs(
    val painter: Painter, val description: String?, val modifier: Modifier, val alignment: Alignment,
    val contentScale: ContentScale, val alpha: Float, val colorFilter: ColorFilter?,
)

private val ImageContent: @Composable (ImageArgs) -> Unit = { a ->
    Image(a.painter, a.description, a.modifier, a.alignment, a.contentScale, a.alpha, a.colorFilter)
}

/** foundation Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter). */
object ImageComposables {
    /**
     * Bits 2 to 6 default the modifier, alignment (Center), content scale (Fit), alpha (1f) and
     * colour filter (none). A null modifier, alignment or content scale falls back the same way
     * even when its bit is clear.
     */
    @JvmStatic fun image(
        painter: Painter, description: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
    ) = runIn(ImageContent, ImageArgs(
        painter, description,
        if (defaults.isDefault(2)) Modifier else modifier ?: Modifier,
        if (defaults.isDefault(3)) Alignment.Center else alignment ?: Alignment.Center,
        if (defaults.isDefault(4)) ContentScale.Fit else contentScale ?: ContentScale.Fit,
        if (defaults.isDefault(5)) 1f else alpha,
        if (defaults.isDefault(6)) null else colorFilter,
    ), composer)
}

/**
 * The Compose side of the holder that the shrunk build merged with some screens: the image bridge
 * (ImageComposables.image) under two more names, the colour conversions and the constraints offset.
 * The screens that the callers name under it (businessContent, headerCard ...) are not in the first commit.
 */
object BusinessScreens {
    /**
     * Forwards unchanged to ImageComposables.image, as drawImage does.
     */
    @JvmStatic fun Image(
        painter: Painter, description: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
    ) = ImageComposables.image(painter, description, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults)
    @JvmStatic fun drawImage(
        painter: Painter, description: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
    ) = ImageComposables.image(painter, description, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults)
    /**
     * Converts the colour to an sRGB ARGB int; colorToArgb below does the same.
     */
    @JvmStatic fun toArgb(color: Color): Int = color.toArgb()
    @JvmStatic fun colorToArgb(color: Color): Int = color.toArgb()
    /**
     * Builds a colour from an ARGB int: 0xFF0000FF.toInt() is opaque blue.
     */
    @JvmStatic fun colorFromArgb(argb: Int): Color = Color(argb)
    /**
     * This Long is read as ARGB in its low 32 bits, not as the packed Color.value that the
     * top-level colorOf decodes. The two Long forms are not interchangeable.
     */
    @JvmStatic fun colorOf(argb: Long): Color = Color(argb)
    /**
     * Shifts the width bounds by horizontal and the height bounds by vertical, and a negative
     * amount shrinks them. offset(-16, 0) on a 0..360 width range gives 0..344, with the minimum
     * kept at 0 or above.
     */
    @JvmStatic fun offsetConstraints(horizontal: Int, vertical: Int, constraints: androidx.compose.ui.unit.Constraints) =
        constraints.offset(horizontal, vertical)
}
