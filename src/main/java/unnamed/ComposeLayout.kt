/*
 * Gives the layout library's modifiers, alignments, arrangements, paddings, sizes, shapes and
 * constraint bounds extra names, each getter or factory returning or building the library value it
 * stands for. The Modifier, Alignment and Arrangement extensions are plain getters, so a caller
 * writes Alignment.centerAlign where it would write Alignment.Center. RoundedShapes builds
 * foundation's RoundedCornerShape from a Float, Int or Dp read as dp, and its four-corner form can
 * zero chosen corners through a bit mask. Nothing here holds state, and no call needs another to
 * have run first; getters written with get() fetch or build their value on each read.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// The empty modifier (Modifier.Companion) under the member names the callers read.
val Modifier.Companion.INSTANCE: Modifier get() = this
/**
 * Each of these returns its receiver, the empty Modifier, so a chain such as
 * Modifier.instance.padding(8.dp) starts from nothing.
 */
val Modifier.Companion.instance: Modifier get() = this
/**
 * Both instance and Instance would compile to a getter named getInstance on the same receiver
 * type, which clashes on the JVM; the JvmName gives this one its own name so both can sit in one
 * file.
 */
@get:JvmName("getInstanceCapitalized")
val Modifier.Companion.Instance: Modifier get() = this
val Modifier.Companion.empty: Modifier get() = this
val Modifier.Companion.EMPTY: Modifier get() = this
val Modifier.Companion.Default: Modifier get() = this

// Alignment.Companion's members under the names the written-out screens give them. A name
// that a single layout call reads (a column's, a row's, a box's own alignment) stands for that
// layout's default unless the name says which.
val Alignment.Companion.START: Alignment.Horizontal get() = Alignment.Start
/**
 * Alignment.Horizontal values, which fit a column's horizontalAlignment; Start is that parameter's
 * default.
 */
val Alignment.Companion.start: Alignment.Horizontal get() = Alignment.Start
val Alignment.Companion.COLUMN_START: Alignment.Horizontal get() = Alignment.Start
val Alignment.Companion.startHorizontal: Alignment.Horizontal get() = Alignment.Start
val Alignment.Companion.columnAlignment: Alignment.Horizontal get() = Alignment.Start
val Alignment.Companion.columnHorizontal: Alignment.Horizontal get() = Alignment.Start
val Alignment.Companion.columnHorizontalAlignment: Alignment.Horizontal get() = Alignment.Start
val Alignment.Companion.columnDefault: Alignment.Horizontal get() = Alignment.Start
val Alignment.Companion.defaultHorizontal: Alignment.Horizontal get() = Alignment.Start
val Alignment.Companion.horizontal: Alignment.Horizontal get() = Alignment.Start
val Alignment.Companion.end: Alignment.Horizontal get() = Alignment.End
val Alignment.Companion.END: Alignment.Horizontal get() = Alignment.End
val Alignment.Companion.centerHorizontally: Alignment.Horizontal get() = Alignment.CenterHorizontally
val Alignment.Companion.CENTER_HORIZONTALLY: Alignment.Horizontal get() = Alignment.CenterHorizontally
/**
 * Centres horizontally even though the name names no layout, so it is not the column's Start
 * default.
 */
val Alignment.Companion.footerHorizontal: Alignment.Horizontal get() = Alignment.CenterHorizontally

/**
 * Alignment.Vertical values, which fit a row's verticalAlignment; Top is that parameter's default,
 * so rowAlignment gives the row its default placement.
 */
val Alignment.Companion.top: Alignment.Vertical get() = Alignment.Top
val Alignment.Companion.TOP: Alignment.Vertical get() = Alignment.Top
val Alignment.Companion.topVertical: Alignment.Vertical get() = Alignment.Top
val Alignment.Companion.rowAlignment: Alignment.Vertical get() = Alignment.Top
val Alignment.Companion.defaultVertical: Alignment.Vertical get() = Alignment.Top
val Alignment.Companion.BOTTOM: Alignment.Vertical get() = Alignment.Bottom
val Alignment.Companion.centerVertically: Alignment.Vertical get() = Alignment.CenterVertically
val Alignment.Companion.CENTER_VERTICALLY: Alignment.Vertical get() = Alignment.CenterVertically
val Alignment.Companion.centerVertical: Alignment.Vertical get() = Alignment.CenterVertically
val Alignment.Companion.verticalCenter: Alignment.Vertical get() = Alignment.CenterVertically
/**
 * verticalAlignment and the row names below give CenterVertically, not the row's Top default.
 */
val Alignment.Companion.verticalAlignment: Alignment.Vertical get() = Alignment.CenterVertically
val Alignment.Companion.rowCenter: Alignment.Vertical get() = Alignment.CenterVertically
val Alignment.Companion.rowVertical: Alignment.Vertical get() = Alignment.CenterVertically
val Alignment.Companion.rowVerticalAlignment: Alignment.Vertical get() = Alignment.CenterVertically

/**
 * Two-axis Alignment values, which fit a box's contentAlignment; TopStart is that parameter's
 * default.
 */
val Alignment.Companion.topStart: Alignment get() = Alignment.TopStart
val Alignment.Companion.TOP_START: Alignment get() = Alignment.TopStart
val Alignment.Companion.topStartAlign: Alignment get() = Alignment.TopStart
val Alignment.Companion.boxAlignment: Alignment get() = Alignment.TopStart
val Alignment.Companion.boxDefault: Alignment get() = Alignment.TopStart
val Alignment.Companion.boxContent: Alignment get() = Alignment.TopStart
val Alignment.Companion.imageBoxAlignment: Alignment get() = Alignment.TopStart
val Alignment.Companion.topCenter: Alignment get() = Alignment.TopCenter
val Alignment.Companion.topEnd: Alignment get() = Alignment.TopEnd
val Alignment.Companion.TOP_END: Alignment get() = Alignment.TopEnd
val Alignment.Companion.alignTopEnd: Alignment get() = Alignment.TopEnd
val Alignment.Companion.wishlistBoxAlignment: Alignment get() = Alignment.TopEnd
val Alignment.Companion.center: Alignment get() = Alignment.Center
val Alignment.Companion.CENTER: Alignment get() = Alignment.Center
val Alignment.Companion.centerAlign: Alignment get() = Alignment.Center
val Alignment.Companion.bottomStart: Alignment get() = Alignment.BottomStart
val Alignment.Companion.BOTTOM_START: Alignment get() = Alignment.BottomStart
val Alignment.Companion.bottomCenter: Alignment get() = Alignment.BottomCenter
val Alignment.Companion.bottomEnd: Alignment get() = Alignment.BottomEnd

// Arrangement's members under the names the callers read. Top is a column's default, Start a row's.
val Arrangement.INSTANCE: Arrangement get() = Arrangement
/**
 * Extensions on the Arrangement object itself; these lower-case and upper-case names do not clash
 * with the library's own Top, Start and the rest, because Kotlin names are case-sensitive.
 */
val Arrangement.top: Arrangement.Vertical get() = Arrangement.Top
val Arrangement.TOP: Arrangement.Vertical get() = Arrangement.Top
val Arrangement.VERTICAL_TOP: Arrangement.Vertical get() = Arrangement.Top
val Arrangement.columnArrangement: Arrangement.Vertical get() = Arrangement.Top
val Arrangement.columnDefault: Arrangement.Vertical get() = Arrangement.Top
val Arrangement.columnVertical: Arrangement.Vertical get() = Arrangement.Top
val Arrangement.defaultVertical: Arrangement.Vertical get() = Arrangement.Top
val Arrangement.vertical: Arrangement.Vertical get() = Arrangement.Top
val Arrangement.cardColumn: Arrangement.Vertical get() = Arrangement.Top
val Arrangement.priceColumn: Arrangement.Vertical get() = Arrangement.Top
val Arrangement.detailsColumn: Arrangement.Vertical get() = Arrangement.Top
val Arrangement.verticalArrangement: Arrangement.Vertical get() = Arrangement.Top
val Arrangement.sectionArrangement: Arrangement.Vertical get() = Arrangement.Top
val Arrangement.defaultArrangement: Arrangement.Vertical get() = Arrangement.Top
val Arrangement.bottom: Arrangement.Vertical get() = Arrangement.Bottom
val Arrangement.start: Arrangement.Horizontal get() = Arrangement.Start
val Arrangement.START: Arrangement.Horizontal get() = Arrangement.Start
val Arrangement.HORIZONTAL_START: Arrangement.Horizontal get() = Arrangement.Start
val Arrangement.rowArrangement: Arrangement.Horizontal get() = Arrangement.Start
val Arrangement.defaultHorizontal: Arrangement.Horizontal get() = Arrangement.Start
val Arrangement.cardRow: Arrangement.Horizontal get() = Arrangement.Start
val Arrangement.standard: Arrangement.Horizontal get() = Arrangement.Start
val Arrangement.end: Arrangement.Horizontal get() = Arrangement.End
/**
 * Center, SpaceBetween and SpaceEvenly are HorizontalOrVertical, so the same name serves a row's
 * horizontalArrangement and a column's verticalArrangement.
 */
val Arrangement.center: Arrangement.HorizontalOrVertical get() = Arrangement.Center
val Arrangement.CENTER: Arrangement.HorizontalOrVertical get() = Arrangement.Center
val Arrangement.HORIZONTAL_CENTER: Arrangement.HorizontalOrVertical get() = Arrangement.Center
val Arrangement.spaceBetween: Arrangement.HorizontalOrVertical get() = Arrangement.SpaceBetween
val Arrangement.SPACE_BETWEEN: Arrangement.HorizontalOrVertical get() = Arrangement.SpaceBetween
val Arrangement.between: Arrangement.HorizontalOrVertical get() = Arrangement.SpaceBetween
val Arrangement.HORIZONTAL_SPREAD: Arrangement.HorizontalOrVertical get() = Arrangement.SpaceBetween
val Arrangement.spaceEvenly: Arrangement.HorizontalOrVertical get() = Arrangement.SpaceEvenly
/** spacedBy with the gap in dp as a plain number, as the shrunk code passes a Dp. */
fun Arrangement.spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
/**
 * The number is taken as dp, so spacedBy(8) gives the same arrangement as
 * Arrangement.spacedBy(8.dp).
 */
fun Arrangement.spacedBy(space: Int): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
/**
 * A function and the spaceBetween property above may share a name; both give SpaceBetween.
 */
fun Arrangement.spaceBetween(): Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

/**
 * `Padding(start, top, end, bottom)` is the padding values of a lazy grid's content.
 */
fun Padding(start: Dp, top: Dp, end: Dp, bottom: Dp) = androidx.compose.foundation.layout.PaddingValues(start, top, end, bottom)
/**
 * Each Float is read as dp: Padding(16f, 0f, 16f, 8f) is 16dp at the sides, nothing on top and 8dp
 * below.
 */
fun Padding(start: Float, top: Float, end: Float, bottom: Float) = Padding(start.dp, top.dp, end.dp, bottom.dp)

/** The kit's sizes in dp as one holder names them. */
object Sizes {
    // Fixed dp values that are not read from Dimens.
    val TINY = 4.dp
    val SMALL = 8.dp
    val MEDIUM = 16.dp
    val FIELD_HEIGHT = 56.dp
}

/**
 * Rounded-corner shapes (foundation's RoundedCornerShape) under the holder's names; in the four-corner
 * forms a corner whose bit is set in mask (bit 0 the first) is left at 0, and a corner is given in dp
 * as a Float or a Dp.
 */
object RoundedShapes {
    val circle: androidx.compose.ui.graphics.Shape get() = androidx.compose.foundation.shape.CircleShape
    /**
     * The Int overload of RoundedCornerShape is a percentage of the shape's smaller side: on a
     * 120×40dp shape each corner gets a 20dp radius, so both ends come out as half circles.
     */
    val PILL: androidx.compose.ui.graphics.Shape get() = androidx.compose.foundation.shape.RoundedCornerShape(50)
    /**
     * A getter, so each read builds a new shape from Dimens.small as it is at that moment.
     */
    val DEFAULT: androidx.compose.ui.graphics.Shape get() = androidx.compose.foundation.shape.RoundedCornerShape(Dimens.small)
    /**
     * rounded(12f) rounds all four corners with a 12dp radius.
     */
    @JvmStatic fun rounded(radius: Float) = androidx.compose.foundation.shape.RoundedCornerShape(radius.dp)
    @JvmStatic fun rounded(radius: Dp) = androidx.compose.foundation.shape.RoundedCornerShape(radius)
    @JvmStatic fun of(radius: Float) = androidx.compose.foundation.shape.RoundedCornerShape(radius.dp)
    @JvmStatic fun of(radius: Dp) = androidx.compose.foundation.shape.RoundedCornerShape(radius)
    val square: androidx.compose.ui.graphics.Shape get() = androidx.compose.ui.graphics.RectangleShape
    val rectangle: androidx.compose.ui.graphics.Shape get() = androidx.compose.ui.graphics.RectangleShape
    /**
     * Unlike PILL, this Int is converted with .dp, so rounded(50) gives a 50dp radius, not 50
     * percent.
     */
    @JvmStatic fun rounded(radius: Int) = androidx.compose.foundation.shape.RoundedCornerShape(radius.dp)
    // The default rounded shape as a value, the pill, the rectangle, and the same corner factories
    // under their other names.
    val rounded: androidx.compose.ui.graphics.Shape get() = DEFAULT
    /**
     * A property and the roundedCorners functions below may share a name; the property gives
     * DEFAULT, and a call with arguments picks a function.
     */
    val roundedCorners: androidx.compose.ui.graphics.Shape get() = DEFAULT
    val cardShape: androidx.compose.ui.graphics.Shape get() = DEFAULT
    val defaultShape: androidx.compose.ui.graphics.Shape get() = DEFAULT
    val tag: androidx.compose.ui.graphics.Shape get() = DEFAULT
    val pill: androidx.compose.ui.graphics.Shape get() = PILL
    val RECTANGLE: androidx.compose.ui.graphics.Shape get() = androidx.compose.ui.graphics.RectangleShape
    /**
     * Corners run clockwise from top-start: topStart, topEnd, bottomEnd, bottomStart, each read as
     * dp.
     */
    @JvmStatic fun rounded(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float) =
        androidx.compose.foundation.shape.RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
    @JvmStatic fun rounded(topStart: Dp, topEnd: Dp, bottomEnd: Dp, bottomStart: Dp) =
        androidx.compose.foundation.shape.RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)
    /**
     * Each alias passes its argument on with the same type, so overload resolution picks the
     * Float, Dp or Int rounded, and the Int one still means dp.
     */
    @JvmStatic fun roundedCorner(radius: Float) = rounded(radius)
    @JvmStatic fun roundedCorner(radius: Dp) = rounded(radius)
    @JvmStatic fun roundedCorner(radius: Int) = rounded(radius)
    @JvmStatic fun roundedCorners(radius: Float) = rounded(radius)
    @JvmStatic fun roundedCorners(radius: Dp) = rounded(radius)
    @JvmStatic fun roundedCorners(radius: Int) = rounded(radius)
    @JvmStatic fun roundedAll(radius: Float) = rounded(radius)
    @JvmStatic fun roundedAll(radius: Dp) = rounded(radius)
    /**
     * Passes all four corners and the mask on unchanged, so which corners stay round depends only
     * on the mask.
     */
    @JvmStatic fun topRounded(topStart: Any, topEnd: Any, bottomEnd: Any, bottomStart: Any, mask: Int) =
        roundedCorners(topStart, topEnd, bottomEnd, bottomStart, mask)
    @JvmStatic fun corners(topStart: Any, topEnd: Any, bottomEnd: Any, bottomStart: Any, mask: Int) =
        roundedCorners(topStart, topEnd, bottomEnd, bottomStart, mask)
    /**
     * The corners come in as Any, so a call may mix Float, Int and Dp, e.g. roundedCorners(12f,
     * 12.dp, 12, 12, 12).
     */
    @JvmStatic fun roundedCorners(topStart: Any, topEnd: Any, bottomEnd: Any, bottomStart: Any, mask: Int): androidx.compose.ui.graphics.Shape {
        // The mask is tested first: (mask and bit) != 0 gives 0dp whatever the value. Otherwise a
        // Dp is kept, any Number goes through toFloat() as dp, and any other type falls back to
        // 0dp.
        fun corner(value: Any, bit: Int): Dp = if (mask and bit != 0) 0.dp else when (value) {
            is Dp -> value
            is Number -> value.toFloat().dp
            else -> 0.dp
        }
        // topStart, topEnd, bottomEnd and bottomStart test bits 1, 2, 4 and 8. With mask 12, bits
        // 4 and 8 are set, so the bottom corners are 0dp and the top two keep 12dp.
        return androidx.compose.foundation.shape.RoundedCornerShape(corner(topStart, 1), corner(topEnd, 2), corner(bottomEnd, 4), corner(bottomStart, 8))
    }
}

/** A Constraints' bounds read through one holder. */
object ConstraintsOps {
    /**
     * The bounds are whole pixels, not dp; a maximum is Constraints.Infinity when that side is
     * unbounded.
     */
    @JvmStatic fun minWidth(constraints: androidx.compose.ui.unit.Constraints) = constraints.minWidth
    @JvmStatic fun maxWidth(constraints: androidx.compose.ui.unit.Constraints) = constraints.maxWidth
    @JvmStatic fun minHeight(constraints: androidx.compose.ui.unit.Constraints) = constraints.minHeight
    @JvmStatic fun maxHeight(constraints: androidx.compose.ui.unit.Constraints) = constraints.maxHeight
}
