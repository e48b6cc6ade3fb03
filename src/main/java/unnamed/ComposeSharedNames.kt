package unnamed


/**
 * `GeometryUtils`: a holder into which the shrunk build merged small library helpers, called
 * statically from Kotlin and Java: Compose's packing of two floats into the Long that an `Offset`,
 * a `Size` or a `CornerRadius` is passed as (x in the high 32 bits, y in the low), `Offset.isSpecified`
 * on such a packed value, and the standard library's one-element and copied lists and androidx core's
 * `bundleOf`. The app members merged into it (`updateTripPrices`, `pagerFrame`) are not joined here;
 * `requestPrices`, `searchListings` and `updateTripPrices` are in ListingPriceRequest.kt.
 */
object GeometryUtils {
    @JvmStatic fun offset(x: Float, y: Float): Long = packFloats(x, y)
    @JvmStatic fun pack(x: Float, y: Float): Long = packFloats(x, y)
    @JvmStatic fun packOffset(x: Float, y: Float): Long = packFloats(x, y)
    @JvmStatic fun cornerRadius(x: Float, y: Float): Long = packFloats(x, y)
    @JvmStatic fun packFloats(first: Float, second: Float): Long =
        (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)

    /** Offset.isSpecified on the packed value: false only for Offset.Unspecified. */
    @JvmStatic fun isSpecified(packed: Long): Boolean = packed != packFloats(Float.NaN, Float.NaN)

    @JvmStatic fun <T> singletonList(element: T): List<T> = listOf(element)
    @JvmStatic fun <T> singleItemList(element: T): List<T> = listOf(element)
    @JvmStatic fun <T> listOfOne(element: T): List<T> = listOf(element)
    @JvmStatic fun <T> copyList(items: Iterable<T>): List<T> = items.toList()
    @JvmStatic fun bundleOf(vararg pairs: Pair<String, Any?>): android.os.Bundle = androidx.core.os.bundleOf(*pairs)
}

// ui-text's TextStyle in the compiled forms the screens call: the constructor (`ParamsHolder`) and
// `copy` with their defaults mask (a set bit keeps the default: bit 0 the colour, 1 the font size,
// 2 the weight, 5 the family, 7 the letter spacing), the written-out code passing the arguments it
// set in that order, and material3's Text as the kit runs it (`TextStyle.text`, the kit's 21-argument
// text).

// A TextUnit as passed packed: the unit in the high word (1 sp, 2 em, 0 unspecified), the value's float bits in the low.
private fun textUnitOf(packed: Long): androidx.compose.ui.unit.TextUnit {
    val value = Float.fromBits((packed and 0xffffffffL).toInt())
    return when (packed and 0xff_0000_0000L) {
        0x1_0000_0000L -> androidx.compose.ui.unit.TextUnit(value, androidx.compose.ui.unit.TextUnitType.Sp)
        0x2_0000_0000L -> androidx.compose.ui.unit.TextUnit(value, androidx.compose.ui.unit.TextUnitType.Em)
        else -> androidx.compose.ui.unit.TextUnit.Unspecified
    }
}

private fun styleOf(base: androidx.compose.ui.text.TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, mask: Int): androidx.compose.ui.text.TextStyle =
    base.copy(
        color = if (mask and 1 == 0) androidx.compose.ui.graphics.Color(color.toULong()) else base.color,
        fontSize = if (mask and 2 == 0) textUnitOf(fontSize) else base.fontSize,
        fontWeight = if (mask and 4 == 0) fontWeight as androidx.compose.ui.text.font.FontWeight? else base.fontWeight,
        fontFamily = if (mask and 32 == 0) fontFamily as androidx.compose.ui.text.font.FontFamily? else base.fontFamily,
        letterSpacing = if (mask and 128 == 0) textUnitOf(letterSpacing) else base.letterSpacing,
    )

/** TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing …, mask) as compiled. */
fun ParamsHolder(color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, textAlign: Int, lineHeight: Long, mask: Int): androidx.compose.ui.text.TextStyle =
    styleOf(androidx.compose.ui.text.TextStyle.Default, color, fontSize, fontWeight, fontFamily, letterSpacing, mask)

/** style.copy(color, fontSize, fontWeight …, mask) as compiled (the callers set the weight only). */
fun androidx.compose.ui.text.TextStyle.Companion.copyStyle(style: androidx.compose.ui.text.TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, textAlign: Int, lineHeight: Long, textDecoration: Any?, shadow: Any?, mask: Int): androidx.compose.ui.text.TextStyle =
    styleOf(style, color, fontSize, fontWeight, fontFamily, letterSpacing, mask)
fun androidx.compose.ui.text.TextStyle.Companion.copy(style: androidx.compose.ui.text.TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, textAlign: Int, lineHeight: Long, textDecoration: Any?, shadow: Any?, mask: Int): androidx.compose.ui.text.TextStyle =
    styleOf(style, color, fontSize, fontWeight, fontFamily, letterSpacing, mask)

/** material3's Text with the composer passed on (the kit's 21-argument text). */
fun androidx.compose.ui.text.TextStyle.Companion.text(text: String, modifier: androidx.compose.ui.Modifier?, color: Any?, fontSize: Any?, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?, letterSpacing: Any?, textDecoration: Any?, textAlign: Any?, lineHeight: Any?, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: androidx.compose.ui.text.TextStyle?, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int) =
    AppKit.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)

val androidx.compose.ui.graphics.Color.Companion.fallback: androidx.compose.ui.graphics.Color get() = androidx.compose.ui.graphics.Color.Unspecified

/**
 * `IndexedItem`: a filter chip (`FilterItemNew`, FilterItem2.kt) as the filter lists and their
 * composables name it; the lists make it from its icon and index with a `label` (the filter's name).
 */
fun IndexedItem(filterIcon: Int, index: Int, color: androidx.compose.ui.graphics.Color = Color.fallback, label: String): FilterItemNew =
    FilterItemNew(label, filterIcon, index, false, color)
val FilterItemNew.label: String get() = filterName

/** `TextMatcher`: the standard library's text tests as called statically (`StringsKt.contains`, `StringsKt.equals`). */
object TextMatcher {
    @JvmStatic fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
    @JvmStatic fun matches(text: String?, other: String?, ignoreCase: Boolean): Boolean = text.equals(other, ignoreCase)
}

/** `Interpolations`: ui-util's linear interpolation, `lerp(start, stop, fraction)`. */
object Interpolations {
    @JvmStatic fun lerp(start: Float, stop: Float, fraction: Float): Float = androidx.compose.ui.util.lerp(start, stop, fraction)
}
