/*
 * Places children along one axis with a fixed gap, converted from dp to pixels, and clamps every
 * position so no child starts past the available size. An optional alignment function then shifts
 * the whole group into any space left over. The direction-free overload delegates with Ltr, and
 * equality and hashing depend on spacing, reversed and alignment.
 */
package unnamed

import androidx.compose.ui.unit.Dp
import kotlin.math.min

class SpacedArrangement(
    val spacing: Float,
    val reversed: Boolean,
    val alignment: ((Int, LayoutDirection) -> Int)?
) : ChildArrangement {
    val spacingValue = spacing

    override fun spacingAmount(): Float = spacingValue

    override fun arrange(
        density: Density,
        size: Int,
        sizes: IntArray,
        layoutDirection: LayoutDirection,
        outPositions: IntArray
    ) {
        if (sizes.isEmpty()) return

        val spaceBetweenPx = density.roundToPx(spacing)

        // When only one of reversed or Rtl is true, the children are still placed from the first
        // index onward.
        val isContentReversed = reversed && layoutDirection == LayoutDirection.Rtl

        // The arrangement below always works left to right, therefore we have to mirror
        // the sizes array if the layout direction is RTL and the arrangement is reversed.
        val mirroredBounds = !isContentReversed

        var current = 0

        var lastSpacing = 0

        if (mirroredBounds) {
            sizes.forEachIndexed { index, childSize ->
                outPositions[index] = min(current, size - childSize)
                // The trailing gap shrinks to the space remaining after this child and can be zero
                // or negative.
                lastSpacing = min(spaceBetweenPx, size - outPositions[index] - childSize)
                current = outPositions[index] + childSize + lastSpacing
            }
        } else {
            for (i in sizes.size - 1 downTo 0) {
                val childSize = sizes[i]
                outPositions[i] = min(current, size - childSize)
                lastSpacing = min(spaceBetweenPx, size - outPositions[i] - childSize)
                current = outPositions[i] + childSize + lastSpacing
            }
        }

        // The final gap is subtracted, so two children of 20 with a 10px gap consume 50, not 60.
        val consumedSize = current - lastSpacing

        alignment?.let {
            val groupSize = consumedSize
            if (groupSize < size) {
                // Alignment receives only the free space, here 100 minus 50, or 50, and its
                // returned offset shifts every position.
                val groupOffset = it(size - groupSize, layoutDirection)
                for (i in outPositions.indices) {
                    outPositions[i] += groupOffset
                }
            }
        }
    }

    override fun arrange(
        density: Density,
        size: Int,
        sizes: IntArray,
        outPositions: IntArray
    ) {
        // Without a direction, Ltr is assumed.
        arrange(density, size, sizes, LayoutDirection.Ltr, outPositions)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpacedArrangement) return false

        // Spacing is compared as Dp values.
        if (!Dp.areEqual(spacing, other.spacing)) return false
        if (reversed != other.reversed) return false
        if (alignment != other.alignment) return false

        return true
    }

    override fun hashCode(): Int {
        var result = HashMixer.mix(spacing.hashCode() * 31, 31, reversed)
        result += alignment.hashCode()
        return result
    }

    override fun toString(): String {
        return (if (reversed) "" else "Absolute") +
            "Arrangement#spacedAligned(" +
            "${Dp(spacing).toString()}, " +
            "$alignment)"
    }
}
