/*
 * Cross-axis alignment that positions a zero-size item along the vertical axis using a vertical
 * bias alignment. Equality is by alignment, and the layout direction is ignored.
 */
package unnamed

import androidx.compose.ui.BiasAlignment

class VerticalCrossAxisAlignment(val alignment: BiasAlignment.Vertical) : CrossAxisAlignmentBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerticalCrossAxisAlignment) return false
        return alignment == other.alignment
    }

    override fun hashCode(): Int = alignment.bias.hashCode()

    /**
     * Delegates to the bias alignment with zero content size. For example, with size 100 and bias
     * 0 it returns 50.
     */
    override fun align(size: Int, layoutDirection: LayoutDirection): Int = this.alignment.align(0, size)

    override fun toString(): String = "VerticalCrossAxisAlignment(vertical=" + this.alignment + ')'
}
