/*
 * Groups the density, layout direction, canvas and packed size used for one draw, with value-style
 * equality so two instances holding equal parts compare equal.
 */
package unnamed

import androidx.compose.ui.graphics.Canvas

class DrawParams {
    var density: Density? = null
    var layoutDirection: LayoutDirection? = null
    var canvas: Canvas? = null
    var size: Long = 0L

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DrawParams) {
            return false
        }
        if (density != other.density) {
            return false
        }
        // Layout direction is compared by reference, not by equals.
        if (layoutDirection !== other.layoutDirection) {
            return false
        }
        if (canvas != other.canvas) {
            return false
        }
        // Size is a packed Long compared through Size.areEqual instead of plain equality.
        if (!Size.areEqual(size, other.size)) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // hashCode needs density, layoutDirection and canvas to be set, because the non-null
        // assertion throws on a null one.
        var result = density!!.hashCode()
        result = result * 31 + layoutDirection!!.hashCode()
        result = result * 31 + canvas!!.hashCode()
        return result * 31 + size.hashCode()
    }

    override fun toString(): String {
        return "DrawParams(density=$density, layoutDirection=$layoutDirection, canvas=$canvas, size=${Size.describe(size)})"
    }
}
