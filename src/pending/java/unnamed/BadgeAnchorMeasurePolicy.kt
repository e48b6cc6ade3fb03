/*
 * Finds one badge child and one anchor child among the measurables and hands both placeables, the
 * measure scope and the four float states to BadgeAnchorPlacement, which does the placing. Because
 * the layout size comes from the anchor alone, a 48 by 24 anchor gives a 48 by 24 layout however
 * large the badge measures. Both searches use the value returned by androidx.compose.ui.layout.a.a
 * for each child, and the method either returns a layout or throws.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import java.util.NoSuchElementException

/**
 * Measures the children tagged "badge" and "anchor"; the layout takes the anchor's size and baselines.
 */
class BadgeAnchorMeasurePolicy(
    val badgeWidth: MutableFloatState,
    val badgeHeight: MutableFloatState,
    val anchorWidth: MutableFloatState,
    val anchorHeight: MutableFloatState
) : MeasurePolicy {
    override fun measure(
        measureScope: MeasureScope,
        measurables: List<Measurable>,
        constraints: Long
    ): MeasureResult {
        val size = measurables.size
        for (badgeIndex in 0 until size) {
            val badge = measurables[badgeIndex]
            if (androidx.compose.ui.layout.a.a(badge) == "badge") {
                // The badge is measured with constraints built by copyConstraints from the
                // incoming ones, and this happens before any anchor has been found.
                val badgePlaceable = badge.measure(copyConstraints(constraints, 0, 0, 0, 0, 11))
                val anchorCount = measurables.size
                // The anchor search starts again at index 0, so an anchor listed before the badge
                // is still found.
                for (anchorIndex in 0 until anchorCount) {
                    val anchor = measurables[anchorIndex]
                    if (androidx.compose.ui.layout.a.a(anchor) == "anchor") {
                        // The anchor gets the parent's constraints unchanged, and its two
                        // baselines are passed on as the layout's own alignment lines.
                        val anchorPlaceable = anchor.measure(constraints)
                        val firstBaseline = anchorPlaceable.get(FirstBaseline)
                        val lastBaseline = anchorPlaceable.get(LastBaseline)
                        val width = anchorPlaceable.width
                        val height = anchorPlaceable.height
                        return measureScope.layout(
                            width,
                            height,
                            mapOf(FirstBaseline to firstBaseline, LastBaseline to lastBaseline),
                            BadgeAnchorPlacement(
                                badgePlaceable,
                                measureScope,
                                anchorPlaceable,
                                badgeWidth,
                                badgeHeight,
                                anchorWidth,
                                anchorHeight
                            )
                        )
                    }
                }
                // Reached when a badge exists but no child has the value "anchor"; the badge has
                // already been measured by then.
                throw NoSuchElementException("Collection contains no element matching the predicate.")
            }
        }
        // Reached only when no child has the value "badge"; later badges are never looked at,
        // because the inner loop always returns or throws for the first one.
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }
}
