/*
 * Wraps a WindowInsets and reports a side only when its bit is set in sides; left and right pick
 * their bit by layout direction. Top uses 0x10 and bottom uses 0x20 in either direction. Equality
 * and hashing use both the wrapped insets and the mask, and toString names each side whose bits
 * are set. For example, sides = 0x30 passes top and bottom through and reports 0 for left and
 * right.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets

/**
 * Insets that report the wrapped [insets] only for the sides set in the [sides] bit mask;
 * the other sides report zero.
 */
class SideFilteredInsets(
    val insets: WindowInsets,
    val sides: Int,
) : WindowInsets {
    // Left side bit for left-to-right layouts (8) or right-to-left layouts (2)
    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int =
        if (((if (layoutDirection == LayoutDirection.Ltr) 8 else 2) and sides) != 0) {
            insets.getLeft(density, layoutDirection)
        } else {
            0
        }

    /**
     * Top and bottom do not depend on layout direction, so they have no direction check.
     */
    override fun getTop(density: Density): Int =
        if ((sides and 0x10) != 0) insets.getTop(density) else 0

    // Right side bit for left-to-right layouts (4) or right-to-left layouts (1)
    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int =
        if (((if (layoutDirection == LayoutDirection.Ltr) 4 else 1) and sides) != 0) {
            insets.getRight(density, layoutDirection)
        } else {
            0
        }

    override fun getBottom(density: Density): Int =
        if ((sides and 0x20) != 0) insets.getBottom(density) else 0

    /**
     * Two instances are equal only when both the wrapped insets and the mask match. Two filters
     * over the same insets with different masks are therefore not equal.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is SideFilteredInsets -> false
        else -> insets == other.insets &&
            sides == other.sides
    }

    override fun hashCode(): Int {
        // This combines the same two fields used by equals, so equal instances always hash alike.
        return insets.hashCode() * 31 + sides.hashCode()
    }

    override fun toString(): String {
        val names = StringBuilder()
        // Start, Left, End and Right are tested against WindowInsetsSides constants, while Top and
        // Bottom are tested against the raw bits 0x10 and 0x20. A name is added only when all bits
        // of its constant are present.
        if ((sides and WindowInsetsSides.Start) == WindowInsetsSides.Start) {
            WindowInsetsSides.appendName(names, "Start")
        }
        if ((sides and WindowInsetsSides.Left) == WindowInsetsSides.Left) {
            WindowInsetsSides.appendName(names, "Left")
        }
        if ((sides and 0x10) == 16) {
            WindowInsetsSides.appendName(names, "Top")
        }
        if ((sides and WindowInsetsSides.End) == WindowInsetsSides.End) {
            WindowInsetsSides.appendName(names, "End")
        }
        if ((sides and WindowInsetsSides.Right) == WindowInsetsSides.Right) {
            WindowInsetsSides.appendName(names, "Right")
        }
        if ((sides and 0x20) == 32) {
            WindowInsetsSides.appendName(names, "Bottom")
        }
        // The result wraps the inner insets and the collected side names, for example "(<insets>
        // only WindowInsetsSides(Top, Bottom))" for a mask of 0x30.
        return "($insets only WindowInsetsSides($names))"
    }
}
