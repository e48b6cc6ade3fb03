package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight as UiFontWeight

// The app's kit around the theme: its fonts and weights, a merged alignment/arrangement holder,
// and the Color helpers that the shrunk build kept in one class.

/** Fonts made from the app's font resources (ids in FontResources). */
object Fonts {
    /** Font(resId, weight) as the compiled code calls it: a null weight (mask bit 2) is Normal. */
    @JvmStatic fun font(resId: Int, weight: Any?, mask: Int): Font =
        Font(resId, (weight as? UiFontWeight) ?: UiFontWeight.Normal)
    @JvmStatic fun font(resId: Int): Font = Font(resId)
    @JvmStatic fun create(resId: Int, weight: Any?, mask: Int): Font = font(resId, weight, mask)
    @JvmStatic fun family(vararg fonts: Font): FontFamily = FontFamily(*fonts)
    val amsi_pro_regular get() = FontResources.amsi_pro_regular
    val amsi_pro_bold get() = FontResources.amsi_pro_bold
    val poppins_regular get() = FontResources.poppins_regular
    val poppins_semi_bold get() = FontResources.poppins_semi_bold
}

/** The font weights the screens name. */
object FontWeights {
    @JvmField val normal = UiFontWeight.Normal
    @JvmField val standard = UiFontWeight.Normal
    @JvmField val medium = UiFontWeight.Medium
    @get:JvmName("getMediumUpper") val MEDIUM get() = UiFontWeight.Medium
    @JvmField val semiBold = UiFontWeight.SemiBold
    @get:JvmName("getSemiBoldUpper") val SEMI_BOLD get() = UiFontWeight.SemiBold
    @JvmField val titleWeight = UiFontWeight.SemiBold
    @JvmField val nameWeight = UiFontWeight.SemiBold
    @JvmField val bold = UiFontWeight.Bold
    @get:JvmName("getBoldUpper") val BOLD get() = UiFontWeight.Bold
    @get:JvmName("getBoldCapitalized") val Bold get() = UiFontWeight.Bold
    @JvmField val heading = UiFontWeight.Bold
    @JvmField val headingWeight = UiFontWeight.Bold
    @JvmField val priceWeight = UiFontWeight.Bold
    @JvmField val regular = UiFontWeight.Normal
    @JvmField val subtle = UiFontWeight.Light
    @JvmField val emphasized = UiFontWeight.SemiBold
    @JvmField val actionWeight = UiFontWeight.SemiBold
    @JvmField val brandWeight = UiFontWeight.Bold
    @JvmField val boldWeight = UiFontWeight.Bold
}

/** Alignment and Arrangement values under the one holder some screens read them from. */
object AlignmentDefaults {
    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
    @JvmStatic fun spacedBy(space: androidx.compose.ui.unit.Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)
    val top get() = Arrangement.Top
    val columnArrangement get() = Arrangement.Top
    val verticalArrangement get() = Arrangement.Top
    val sectionArrangement get() = Arrangement.Top
    val defaultArrangement get() = Arrangement.Top
    val rowArrangement get() = Arrangement.Start
    val spaceBetween get() = Arrangement.SpaceBetween
    val start get() = androidx.compose.ui.Alignment.Start
    val columnAlignment get() = androidx.compose.ui.Alignment.Start
    val end get() = androidx.compose.ui.Alignment.End
    val centerVertically get() = androidx.compose.ui.Alignment.CenterVertically
    val boxAlignment get() = androidx.compose.ui.Alignment.TopStart
    val LocalTypography get() = ThemeLocals.typography
}

// Color, boxed and unboxed: a packed Long from the compiled code is the Color's value bits.
fun ColorValue3(value: Long): Color = Color(value.toULong())
/** The box of a Color that the compiled code already holds as one (`ColorValue3(value = ColorValue3.DEFAULT)`). */
fun ColorValue3(value: Color): Color = value
val Color.Companion.Default: Color get() = Color.Unspecified
val Color.Companion.DEFAULT: Color get() = Color.Unspecified
val Color.Companion.UNSPECIFIED: Color get() = Color.Unspecified
val Color.Companion.UNSET: Color get() = Color.Unspecified
val Color.Companion.defaultValue: Color get() = Color.Unspecified
val Color.Companion.black: Color get() = Color.Black
@get:JvmName("getBlackUpper") val Color.Companion.BLACK: Color get() = Color.Black
val Color.Companion.white: Color get() = Color.White
@get:JvmName("getWhiteUpper") val Color.Companion.WHITE: Color get() = Color.White
val Color.Companion.transparent: Color get() = Color.Transparent
@get:JvmName("getTransparentUpper") val Color.Companion.TRANSPARENT: Color get() = Color.Transparent
fun Color.Companion.areEqual(first: Any?, second: Any?): Boolean = first == second
fun Color.Companion.isEqual(first: Any?, second: Any?): Boolean = first == second
/** Color.copy(alpha = alpha) */
fun Color.Companion.withAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
fun Color.Companion.withAlpha(alpha: Float, color: Long): Color = Color(color.toULong()).copy(alpha = alpha)
fun Color.Companion.alpha(color: Color): Float = color.alpha
fun Color.Companion.red(color: Color): Float = color.red
fun Color.Companion.green(color: Color): Float = color.green
fun Color.Companion.blue(color: Color): Float = color.blue
fun Color.Companion.argb(color: Color): Int = color.toArgb()
