/*
 * Renders the app's text through material3 Text, from loosely typed arguments that callers pass by
 * position along with a bit mask of the ones they left out. Each public AppKit member forwards to
 * one shape handler: appText13, appText11, appTextShort, appTextSized, annotated, or materialText
 * for the 21-argument form. Each handler fills a fresh AppTextBuilder: mask bits decide which
 * slots are read, Int and Float slots are decoded by value, and everything else is placed by its
 * runtime type. run then copies the builder into AppTextArgs and hands AppTextContent, those args
 * and the caller's composer to ComposeAccess.invokeComposable. ProvideTextStyle takes the same
 * argument-object route through ProvideStyleContent.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

// The app's own text composables, which the screens call with the composer passed on under many
// member names (`AppKit.text`, `AppKit.Text`, `AppKit.label` ...). The first commit holds no
// body for them; they are written from what the callers pass, in the three shapes the compiled
// calls have (the defaults mask marks, bit i for argument i, what the caller left out):
// - 13 arguments: (modifier, text, color, fontSize, fontFamily, overflow, maxLines, fontWeight or
//   style, style or overflow, textAlign, horizontal padding, lineHeight, vertical padding);
// - 11 arguments: (modifier, text or string id, color, fontSize, fontFamily, overflow, maxLines,
//   padding, fontWeight or style, overflow, textAlign);
// - the short form (changed, changed1, defaults, color, composer, modifier, fontWeight, style, text).
// Each runs material3 Text. A text given as an Int is a string resource.

private class AppTextArgs(
    val text: Any?, val modifier: Modifier, val color: Color?, val fontSize: TextUnit, val fontFamily: FontFamily?,
    val fontWeight: FontWeight?, val fontStyle: FontStyle?, val decoration: TextDecoration?, val align: TextAlign?,
    val overflow: TextOverflow, val maxLines: Int, val lineHeight: TextUnit, val style: TextStyle?,
    val letterSpacing: TextUnit = TextUnit.Unspecified, val softWrap: Boolean = true, val minLines: Int = 1,
    val inlineContent: Map<String, InlineTextContent> = emptyMap(), val onTextLayout: ((TextLayoutResult) -> Unit)? = null,
)

/**
 * A missing style falls back to LocalTextStyle.current, and a missing colour becomes
 * Color.Unspecified, which lets Text fall back to the style's colour. Only the AnnotatedString
 * branch passes on the builder's letter spacing, soft wrap, min lines, inline content and layout
 * callback. The other branch always passes unspecified spacing, wrapping on, one min line and no
 * callback. In that branch, an Int text is read as a string resource id, any other value goes
 * through toString, and null becomes an empty string.
 */
private val AppTextContent: @Composable (AppTextArgs) -> Unit = { a ->
    val style = a.style ?: LocalTextStyle.current
    val color = a.color ?: Color.Unspecified
    when (val t = a.text) {
        is AnnotatedString -> Text(
            t, a.modifier, color, a.fontSize, a.fontStyle, a.fontWeight, a.fontFamily, a.letterSpacing,
            a.decoration, a.align, a.lineHeight, a.overflow, a.softWrap, a.maxLines, a.minLines, a.inlineContent,
            a.onTextLayout ?: {}, style,
        )
        else -> Text(
            if (t is Int) ComposeAccess.stringResource(t, currentComposer) else t?.toString().orEmpty(),
            a.modifier, color, a.fontSize, a.fontStyle, a.fontWeight, a.fontFamily, TextUnit.Unspecified,
            a.decoration, a.align, a.lineHeight, a.overflow, true, a.maxLines, 1, null, style,
        )
    }
}

/** Reads the loosely typed arguments of the app's text composables into one call of Text. */
private class AppTextBuilder(modifier: Modifier?, val text: Any?) {
    /**
     * Starts as the caller's modifier or the empty one. The padding setters append to it, so
     * padding always follows whatever the caller chained.
     */
    var modifier: Modifier = modifier ?: Modifier
    var color: Color? = null
    var fontSize: TextUnit = TextUnit.Unspecified
    var fontFamily: FontFamily? = null
    var fontWeight: FontWeight? = null
    var fontStyle: FontStyle? = null
    var decoration: TextDecoration? = null
    var align: TextAlign? = null
    /**
     * Clip and Int.MAX_VALUE match Text's own defaults, so a caller that leaves out overflow and
     * max lines gets unlimited lines, clipped.
     */
    var overflow: TextOverflow = TextOverflow.Clip
    var maxLines: Int = Int.MAX_VALUE
    var lineHeight: TextUnit = TextUnit.Unspecified
    /**
     * Stays null unless a TextStyle arrives through typed, in which case AppTextContent uses that
     * style instead of LocalTextStyle.current.
     */
    var style: TextStyle? = null
    var letterSpacing: TextUnit = TextUnit.Unspecified
    var softWrap: Boolean = true
    var minLines: Int = 1
    var inlineContent: Map<String, InlineTextContent> = emptyMap()
    var onTextLayout: ((TextLayoutResult) -> Unit)? = null

    /** An argument whose meaning the callers give by its type. */
    fun typed(value: Any?) {
        // Classifies each value by its runtime type, so a weight, family or style may arrive in
        // any slot that reaches here. Values of other types, including null, Int and Float, are
        // ignored. A later value of the same kind overwrites an earlier one, so if two TextStyles
        // arrive, the second wins.
        when (value) {
            is FontWeight -> fontWeight = value
            is FontStyle -> fontStyle = value
            is FontFamily -> fontFamily = value
            is TextStyle -> style = value
            is TextDecoration -> decoration = value
            is TextAlign -> align = value
            is TextOverflow -> overflow = value
        }
    }
    /**
     * Maps a numeric overflow code through textOverflowOf, with no zero check, unlike
     * overflowCode.
     */
    fun overflow(value: Int) { overflow = textOverflowOf(value) }
    /**
     * A non-zero Int is read as an overflow code, while 0 keeps the current overflow (Clip unless
     * set earlier). Any non-Int value, such as a TextOverflow object or a style placed in this
     * slot, goes to typed.
     */
    fun overflowCode(value: Any?) { if (value is Int && value != 0) overflow = textOverflowOf(value) else typed(value) }
    /**
     * A positive Int sets the limit, while 0 or a negative number keeps Int.MAX_VALUE. A non-Int
     * value goes to typed instead, so a weight passed in this slot is still used.
     */
    fun maxLines(value: Any?) { if (value is Int && value > 0) maxLines = value else typed(value) }
    /**
     * An Int n picks entry n-1 of TextAlign.values(), so 1 gives the first entry. 0 leaves the
     * alignment as it is, and a number past the list's end gives null, which clears any alignment
     * set before. A TextAlign object goes through typed.
     */
    fun align(value: Any?) { if (value is Int && value != 0) align = TextAlign.values().getOrNull(value - 1) else typed(value) }
    /**
     * Only a non-zero Float counts, and it is read as dp: 12f appends padding(horizontal = 12.dp),
     * while an Int or 0f adds nothing. When both paddings are given, horizontal is appended before
     * vertical.
     */
    fun horizontalPadding(value: Any?) { if (value is Float && value != 0f) modifier = modifier.padding(horizontal = value.dp) }
    fun verticalPadding(value: Any?) { if (value is Float && value != 0f) modifier = modifier.padding(vertical = value.dp) }
    /**
     * The line height changes only when textUnitOf gives something other than Unspecified, so an
     * argument it cannot read keeps the current value.
     */
    fun lineHeight(value: Any?) { val unit = textUnitOf(value); if (unit != TextUnit.Unspecified) lineHeight = unit }

    /**
     * Copies every field into a new AppTextArgs when called, so all setters must run before this.
     * Each handler builds a fresh builder, so nothing carries over between calls.
     */
    fun run(composer: Composer) = ComposeAccess.invokeComposable(AppTextContent, AppTextArgs(
        text, modifier, color, fontSize, fontFamily, fontWeight, fontStyle, decoration, align, overflow, maxLines,
        lineHeight, style, letterSpacing, softWrap, minLines, inlineContent, onTextLayout,
    ), composer)
}

/**
 * Numeric overflow codes: 2 gives Ellipsis, 3 gives Visible, and every other number, including 0
 * and 1, gives Clip.
 */
internal fun textOverflowOf(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}

/**
 * True when bit i is set; for defaults = 9 (0b1001), bit(0) and bit(3) are true. The infix and
 * binds tighter than !=, so the test reads (this and (1 shl i)) != 0.
 */
private fun Int.bit(i: Int) = this and (1 shl i) != 0

/** The 13-argument text (see the top of this file). */
private fun appText13(
    modifier: Modifier?, text: Any?, color: Any?, fontSize: Any?, fontFamily: Any?, overflow: Any?, maxLines: Any?,
    typed1: Any?, typed2: Any?, align: Any?, horizontalPadding: Any?, lineHeight: Any?, verticalPadding: Any?,
    composer: Composer, defaults: Int,
) = AppTextBuilder(if (defaults.bit(0)) null else modifier, text).apply {
    // Bit 1 (the text) is never tested, so the text is always used. The colour is always handed to
    // colorOf along with whether bit 2 marks it as left out. The other slots are applied in order,
    // and because several of them can fall through to typed, a later slot holding the same kind of
    // value overrides an earlier one.
    this.color = colorOf(color, defaults.bit(2))
    // Unlike the line height, the font size is set even when textUnitOf gives Unspecified.
    if (!defaults.bit(3)) this.fontSize = textUnitOf(fontSize)
    if (!defaults.bit(4)) typed(fontFamily)
    if (!defaults.bit(5)) overflowCode(overflow)
    if (!defaults.bit(6)) maxLines(maxLines)
    // The two slots that hold a weight or a style are classified by type, so callers may pass them
    // in either order.
    if (!defaults.bit(7)) typed(typed1)
    if (!defaults.bit(8)) typed(typed2)
    if (!defaults.bit(9)) align(align)
    if (!defaults.bit(10)) horizontalPadding(horizontalPadding)
    if (!defaults.bit(11)) lineHeight(lineHeight)
    if (!defaults.bit(12)) verticalPadding(verticalPadding)
}.run(composer)

/** The 11-argument text (see the top of this file). */
private fun appText11(
    modifier: Modifier?, text: Any?, color: Any?, fontSize: Any?, fontFamily: Any?, overflow: Any?, maxLines: Any?,
    padding: Any?, typed1: Any?, typed2: Any?, align: Any?, composer: Composer, defaults: Int,
) = AppTextBuilder(if (defaults.bit(0)) null else modifier, text).apply {
    // The bits match the 13-argument form up to bit 6. Here bit 7 is a single padding value, bits
    // 8 and 9 are the typed slots and bit 10 is the alignment. This form has no line height or
    // vertical padding.
    this.color = colorOf(color, defaults.bit(2))
    if (!defaults.bit(3)) this.fontSize = textUnitOf(fontSize)
    if (!defaults.bit(4)) typed(fontFamily)
    if (!defaults.bit(5)) overflowCode(overflow)
    if (!defaults.bit(6)) maxLines(maxLines)
    // The single padding value pads horizontally only; 16f gives padding(horizontal = 16.dp).
    if (!defaults.bit(7)) horizontalPadding(padding)
    if (!defaults.bit(8)) typed(typed1)
    if (!defaults.bit(9)) typed(typed2)
    if (!defaults.bit(10)) align(align)
}.run(composer)

/** The short text: (changed, changed1, defaults, color, composer, modifier, fontWeight, style, text). */
private fun appTextShort(defaults: Int, color: Any?, composer: Composer, modifier: Modifier?, typed1: Any?, style: Any?, text: Any?) =
    AppTextBuilder(modifier, text).apply {
        // The defaults mask is not read here: the modifier is always taken (null becomes empty),
        // and colorOf gets only the colour. The style slot is applied after the weight slot, so if
        // both hold a TextStyle, the style slot's value wins.
        this.color = colorOf(color)
        typed(typed1)
        typed(style)
    }.run(composer)

/** Text(text, modifier, color, fontSize, composer, changed, defaults). */
private fun appTextSized(modifier: Modifier?, text: Any?, color: Any?, fontSize: Any?, composer: Composer, defaults: Int) =
    AppTextBuilder(if (defaults.bit(0)) null else modifier, text).apply {
        // Only bits 0, 2 and 3 are read; every other Text setting keeps the builder's default.
        this.color = colorOf(color, defaults.bit(2))
        if (!defaults.bit(3)) this.fontSize = textUnitOf(fontSize)
    }.run(composer)

/** The text overflow values under the holder some screens read them from. */
object TextOverflows {
    // Typed as Any so these values can travel in the loose argument slots, where overflowCode or
    // typed recognises them as TextOverflow objects.
    @JvmField val ELLIPSIS: Any = TextOverflow.Ellipsis
    @JvmField val CLIP: Any = TextOverflow.Clip
    @JvmField val VISIBLE: Any = TextOverflow.Visible
}

/**
 * content is invoked with a composer and an Int for its changed flags.
 */
private class ProvideStyleArgs(val style: TextStyle, val content: Function2<Composer, Int, Unit>)

/**
 * material3's ProvideTextStyle merges the given style onto the current LocalTextStyle, so fields
 * left unset in the style keep their ambient values. content then runs with the current composer
 * and 0 as its changed flags.
 */
private val ProvideStyleContent: @Composable (ProvideStyleArgs) -> Unit = { a ->
    ProvideTextStyle(a.style) { a.content.invoke(currentComposer, 0) }
}

/**
 * The app's kit: its composables (texts here, the rest in ComposeKitHub.kt as extensions) under
 * every member name the screens call; the holders that the shrunk build merged them into (with
 * other static members) are this object.
 */
object AppKit {
    // 21 arguments: material3 Text (ComposeMaterial.kt)
    @JvmStatic fun text(text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?, letterSpacing: Any?, textDecoration: Any?, textAlign: Any?, lineHeight: Any?, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        materialText(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, defaults)
    /**
     * Text and styled behave exactly like text above: all three drop changed and changed1 and pass
     * everything else, mask included, to materialText.
     */
    @JvmStatic fun Text(text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?, letterSpacing: Any?, textDecoration: Any?, textAlign: Any?, lineHeight: Any?, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        materialText(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, defaults)
    @JvmStatic fun styled(text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?, letterSpacing: Any?, textDecoration: Any?, textAlign: Any?, lineHeight: Any?, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        materialText(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, defaults)
    /** material3 Text of an AnnotatedString (with its inline content). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun annotated(text: Any?, modifier: Modifier?, color: Any?, fontSize: Any?, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?, letterSpacing: Any?, textDecoration: Any?, textAlign: Any?, lineHeight: Any?, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?, onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        AppTextBuilder(if (defaults.bit(1)) null else modifier, text).apply {
            // In this form bit 0 is the text and bit 1 the modifier, unlike the 13- and
            // 11-argument forms, where bit 0 is the modifier. Bits 2 to 17 follow the parameters
            // in order, so defaults = 2 drops only the modifier.
            this.color = colorOf(color, defaults.bit(2))
            if (!defaults.bit(3)) this.fontSize = textUnitOf(fontSize)
            if (!defaults.bit(4)) typed(fontStyle)
            if (!defaults.bit(5)) typed(fontWeight)
            if (!defaults.bit(6)) typed(fontFamily)
            if (!defaults.bit(7)) this.letterSpacing = textUnitOf(letterSpacing)
            if (!defaults.bit(8)) typed(textDecoration)
            if (!defaults.bit(9)) align(textAlign)
            if (!defaults.bit(10)) lineHeight(lineHeight)
            // An overflow of 0 keeps Clip, and a max lines of 0 or less keeps Int.MAX_VALUE, even
            // when their bits say the caller gave them.
            if (!defaults.bit(11) && overflow != 0) overflow(overflow)
            if (!defaults.bit(12)) this.softWrap = softWrap
            if (!defaults.bit(13) && maxLines > 0) maxLines(maxLines)
            if (!defaults.bit(14)) this.minLines = minLines
            // Any value that is not a Map, null included, gives no inline content.
            if (!defaults.bit(15)) this.inlineContent = (inlineContent as? Map<String, InlineTextContent>) ?: emptyMap()
            if (!defaults.bit(16)) this.onTextLayout = onTextLayout as ((TextLayoutResult) -> Unit)?
            if (!defaults.bit(17)) typed(style)
        }.run(composer)

    // 13 arguments
    @JvmStatic fun text(m: Modifier?, t: Any?, c: Any?, s: Any?, f: Any?, o: Any?, l: Any?, a1: Any?, a2: Any?, al: Any?, hp: Any?, lh: Any?, vp: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        appText13(m, t, c, s, f, o, l, a1, a2, al, hp, lh, vp, composer, defaults)
    /**
     * Every 13-argument name from text through draw calls appText13 with the same arguments; none
     * reads changed or changed1.
     */
    @JvmStatic fun Text(m: Modifier?, t: Any?, c: Any?, s: Any?, f: Any?, o: Any?, l: Any?, a1: Any?, a2: Any?, al: Any?, hp: Any?, lh: Any?, vp: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        appText13(m, t, c, s, f, o, l, a1, a2, al, hp, lh, vp, composer, defaults)
    @JvmStatic fun label(m: Modifier?, t: Any?, c: Any?, s: Any?, f: Any?, o: Any?, l: Any?, a1: Any?, a2: Any?, al: Any?, hp: Any?, lh: Any?, vp: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        appText13(m, t, c, s, f, o, l, a1, a2, al, hp, lh, vp, composer, defaults)
    @JvmStatic fun PlainText(m: Modifier?, t: Any?, c: Any?, s: Any?, f: Any?, o: Any?, l: Any?, a1: Any?, a2: Any?, al: Any?, hp: Any?, lh: Any?, vp: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        appText13(m, t, c, s, f, o, l, a1, a2, al, hp, lh, vp, composer, defaults)
    @JvmStatic fun StyledText(m: Modifier?, t: Any?, c: Any?, s: Any?, f: Any?, o: Any?, l: Any?, a1: Any?, a2: Any?, al: Any?, hp: Any?, lh: Any?, vp: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        appText13(m, t, c, s, f, o, l, a1, a2, al, hp, lh, vp, composer, defaults)
    @JvmStatic fun styledText(m: Modifier?, t: Any?, c: Any?, s: Any?, f: Any?, o: Any?, l: Any?, a1: Any?, a2: Any?, al: Any?, hp: Any?, lh: Any?, vp: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        appText13(m, t, c, s, f, o, l, a1, a2, al, hp, lh, vp, composer, defaults)
    @JvmStatic fun AppText(m: Modifier?, t: Any?, c: Any?, s: Any?, f: Any?, o: Any?, l: Any?, a1: Any?, a2: Any?, al: Any?, hp: Any?, lh: Any?, vp: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        appText13(m, t, c, s, f, o, l, a1, a2, al, hp, lh, vp, composer, defaults)
    @JvmStatic fun titleText(m: Modifier?, t: Any?, c: Any?, s: Any?, f: Any?, o: Any?, l: Any?, a1: Any?, a2: Any?, al: Any?, hp: Any?, lh: Any?, vp: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        appText13(m, t, c, s, f, o, l, a1, a2, al, hp, lh, vp, composer, defaults)
    @JvmStatic fun draw(m: Modifier?, t: Any?, c: Any?, s: Any?, f: Any?, o: Any?, l: Any?, a1: Any?, a2: Any?, al: Any?, hp: Any?, lh: Any?, vp: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        appText13(m, t, c, s, f, o, l, a1, a2, al, hp, lh, vp, composer, defaults)

    // 11 arguments
    @JvmStatic fun text(m: Modifier?, t: Any?, c: Any?, s: Any?, f: Any?, o: Any?, l: Any?, p: Any?, a1: Any?, a2: Any?, al: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        appText11(m, t, c, s, f, o, l, p, a1, a2, al, composer, defaults)
    /**
     * Every 11-argument name from text through icon calls appText11 identically; none reads
     * changed or changed1.
     */
    @JvmStatic fun textRes(m: Modifier?, t: Any?, c: Any?, s: Any?, f: Any?, o: Any?, l: Any?, p: Any?, a1: Any?, a2: Any?, al: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        appText11(m, t, c, s, f, o, l, p, a1, a2, al, composer, defaults)
    @JvmStatic fun TextRes(m: Modifier?, t: Any?, c: Any?, s: Any?, f: Any?, o: Any?, l: Any?, p: Any?, a1: Any?, a2: Any?, al: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        appText11(m, t, c, s, f, o, l, p, a1, a2, al, composer, defaults)
    @JvmStatic fun resourceText(m: Modifier?, t: Any?, c: Any?, s: Any?, f: Any?, o: Any?, l: Any?, p: Any?, a1: Any?, a2: Any?, al: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        appText11(m, t, c, s, f, o, l, p, a1, a2, al, composer, defaults)
    @JvmStatic fun ResourceText(m: Modifier?, t: Any?, c: Any?, s: Any?, f: Any?, o: Any?, l: Any?, p: Any?, a1: Any?, a2: Any?, al: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        appText11(m, t, c, s, f, o, l, p, a1, a2, al, composer, defaults)
    @JvmStatic fun LabelText(m: Modifier?, t: Any?, c: Any?, s: Any?, f: Any?, o: Any?, l: Any?, p: Any?, a1: Any?, a2: Any?, al: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        appText11(m, t, c, s, f, o, l, p, a1, a2, al, composer, defaults)
    @JvmStatic fun icon(m: Modifier?, t: Any?, c: Any?, s: Any?, f: Any?, o: Any?, l: Any?, p: Any?, a1: Any?, a2: Any?, al: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        appText11(m, t, c, s, f, o, l, p, a1, a2, al, composer, defaults)

    // the short form
    @JvmStatic fun text(changed: Int, changed1: Int, defaults: Int, color: Any?, composer: Composer, m: Modifier?, w: Any?, style: Any?, t: Any?) =
        appTextShort(defaults, color, composer, m, w, style, t)
    /**
     * The short-form names all make the same appTextShort call and differ only in name.
     */
    @JvmStatic fun BodyText(changed: Int, changed1: Int, defaults: Int, color: Any?, composer: Composer, m: Modifier?, w: Any?, style: Any?, t: Any?) =
        appTextShort(defaults, color, composer, m, w, style, t)
    @JvmStatic fun title(changed: Int, changed1: Int, defaults: Int, color: Any?, composer: Composer, m: Modifier?, w: Any?, style: Any?, t: Any?) =
        appTextShort(defaults, color, composer, m, w, style, t)
    @JvmStatic fun Heading(changed: Int, changed1: Int, defaults: Int, color: Any?, composer: Composer, m: Modifier?, w: Any?, style: Any?, t: Any?) =
        appTextShort(defaults, color, composer, m, w, style, t)
    @JvmStatic fun heading(changed: Int, changed1: Int, defaults: Int, color: Any?, composer: Composer, m: Modifier?, w: Any?, style: Any?, t: Any?) =
        appTextShort(defaults, color, composer, m, w, style, t)
    @JvmStatic fun Title(changed: Int, changed1: Int, defaults: Int, color: Any?, composer: Composer, m: Modifier?, w: Any?, style: Any?, t: Any?) =
        appTextShort(defaults, color, composer, m, w, style, t)
    @JvmStatic fun label(changed: Int, changed1: Int, defaults: Int, color: Any?, composer: Composer, m: Modifier?, w: Any?, style: Any?, t: Any?) =
        appTextShort(defaults, color, composer, m, w, style, t)
    @JvmStatic fun centered(changed: Int, changed1: Int, defaults: Int, color: Any?, composer: Composer, m: Modifier?, w: Any?, style: Any?, t: Any?) =
        appTextShort(defaults, color, composer, m, w, style, t)
    @JvmStatic fun EmptyStateText(changed: Int, changed1: Int, defaults: Int, color: Any?, composer: Composer, m: Modifier?, w: Any?, style: Any?, t: Any?) =
        appTextShort(defaults, color, composer, m, w, style, t)
    /**
     * The trailing extra argument is ignored.
     */
    @JvmStatic fun EmptyStateText(changed: Int, changed1: Int, defaults: Int, color: Any?, composer: Composer, m: Modifier?, w: Any?, style: Any?, t: Any?, extra: Any?) =
        appTextShort(defaults, color, composer, m, w, style, t)
    @JvmStatic fun StyledText(changed: Int, changed1: Int, defaults: Int, color: Any?, composer: Composer, m: Modifier?, w: Any?, style: Any?, t: Any?) =
        appTextShort(defaults, color, composer, m, w, style, t)
    /**
     * labelText goes through the nine-argument StyledText, which ends in the same appTextShort
     * call.
     */
    @JvmStatic fun labelText(changed: Int, changed1: Int, defaults: Int, color: Any?, composer: Composer, m: Modifier?, w: Any?, style: Any?, t: Any?) =
        StyledText(changed, changed1, defaults, color, composer, m, w, style, t)
    @JvmStatic fun StyledText(changed: Int, changed1: Int, defaults: Int, color: Any?, composer: Composer, m: Modifier?, w: Any?, style: Any?, t: Any?, extra: Any?) =
        appTextShort(defaults, color, composer, m, w, style, t)
    /** (changed, defaults, color, text, composer, modifier, fontWeight, style) */
    @JvmStatic fun annotatedText(changed: Int, defaults: Int, color: Any?, t: Any?, composer: Composer, m: Modifier?, w: Any?, style: Any?) =
        appTextShort(defaults, color, composer, m, w, style, t)
    /**
     * annotatedText and styledText take the text before the composer and have no changed1;
     * otherwise they match the short form.
     */
    @JvmStatic fun styledText(changed: Int, defaults: Int, color: Any?, t: Any?, composer: Composer, m: Modifier?, w: Any?, style: Any?) =
        appTextShort(defaults, color, composer, m, w, style, t)
    /** (changed, composer, modifier, text) */
    @JvmStatic fun BodyText(changed: Int, composer: Composer, m: Modifier?, t: Any?) =
        appTextShort(0, null, composer, m, null, null, t)
    /** (modifier, text, color, fontSize, composer, changed, defaults) */
    @JvmStatic fun titleText(m: Modifier?, t: Any?, color: Any?, size: Any?, composer: Composer, changed: Int, defaults: Int) =
        appTextSized(m, t, color, size, composer, defaults)

    /** ProvideTextStyle(style, content) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun ProvideTextStyle(style: TextStyle, content: Any, composer: Composer, changed: Int) =
        ComposeAccess.invokeComposable(ProvideStyleContent, ProvideStyleArgs(style, content as Function2<Composer, Int, Unit>), composer)

    /** The text as the source-form screens call it (`AppKit(text = ...)`): StyledText;
     *  `emphasis` (the screens' TextEmphasis) changes nothing that the first commit shows, `padding` pads all sides. */
    @Composable
    operator fun invoke(
        text: Any?, modifier: Modifier = Modifier, color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit.Unspecified,
        fontWeight: FontWeight? = null, fontFamily: FontFamily? = null, textDecoration: TextDecoration? = null,
        maxLines: Int = Int.MAX_VALUE, textAlign: Any? = null, style: TextStyle = LocalTextStyle.current,
        emphasis: Any? = null, padding: Float? = null,
    ) = unnamed.StyledText(text = text, modifier = if (padding == null) modifier else modifier.padding(padding.dp), color = color,
        fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily, textDecoration = textDecoration, maxLines = maxLines,
        textAlign = textAlign, style = style)
    /** The short compiled form under the holder's name: (changed, changed1, defaults, color, composer, modifier, fontWeight, style, text). */
    operator fun invoke(changed: Int, changed1: Int, defaults: Int, color: Any?, composer: Composer, m: Modifier?, w: Any?, style: Any?, t: Any?) =
        StyledText(changed, changed1, defaults, color, composer, m, w, style, t)
}
