/*
 * Measures children in one of three ways chosen by variant, where the types of primary and
 * secondary depend on that variant. Variant 0 only passes a layout direction on and reports an
 * empty layout. Variant 1 stacks an optional text child and an optional icon child. Any other
 * variant places children at rectangles supplied by secondary and measures inline placeholders
 * through primary.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.MeasureScope

class SwitchingMeasurePolicy(
    private val variant: Int,
    private val primary: Any?,
    private val secondary: Any?,
) : LayoutPolicy {

    override fun MeasureScope.measure(
        measurables: List<LazyListItemScope>,
        constraints: Long,
    ): MeasureResult = when (variant) {
        0 -> {
            (primary as PaymentRouter).setParentLayoutDirection(secondary as LayoutDirection)
            // Reports a 0 by 0 size with nothing placed, so this variant only forwards the
            // direction.
            layout(0, 0, FlowDefault.empty, SwitchLambda2.noPlacement)
        }

        1 -> {
            // Each child is measured only when its content is present; first throws
            // NoSuchElementException if no child has the matching a.a value.
            val textLayout = (primary as ComposableLambda?)
                ?.let { content ->
                    measurables.first { androidx.compose.ui.layout.a.a(it) == "text" }
                        .measure(ConstraintsOps.copyConstraints(constraints, 0, 0, 0, 0, 11))
                }
            val trailingLayout = (secondary as Function2<*, *, *>?)
                ?.let { content ->
                    measurables.first { androidx.compose.ui.layout.a.a(it) == "icon" }
                        .measure(constraints)
                }
            val maxWidth = maxOf(
                textLayout?.width ?: 0,
                trailingLayout?.width ?: 0
            )
            val minHeight = toPixels(
                if (textLayout != null && trailingLayout != null) {
                    ComposeSelectableTab.combinedHeight
                } else ComposeSelectableTab.singleHeight
            )

            // Height is the larger of the minimum and the padding plus both heights: text 20, icon
            // 24 and padding 16 give 60, which a minimum of 72 raises to 72.
            val maxHeight = maxOf(
                minHeight,
                roundToPixels(ComposeSelectableTab.padding) +
                    ((trailingLayout?.height ?: 0) + (textLayout?.height ?: 0))
            )
            val firstBaseline = textLayout?.alignmentPosition(TextBaselines.first)
            val lastBaseline = textLayout?.alignmentPosition(TextBaselines.last)
            layout(
                maxWidth,
                maxHeight,
                FlowDefault.empty,
                PairCenteredDrawer(textLayout, trailingLayout, this, maxWidth, maxHeight, firstBaseline, lastBaseline)
            )
        }

        else -> {
            val listOfControllers = measurables.filterNot { it.parentData() is InlinePlaceholder }
            // Entry i of the supplied list sizes child i among the non-placeholder children; null
            // entries are skipped but keep their position, and a null list leaves nothing to
            // place.
            val snapTo = (secondary as Function0<*>).invoke() as List<*>?
            val collect = snapTo?.mapIndexedNotNull { index, value ->
                val size = value as Rect?
                if (size != null) {
                    // Width and height are floored while left and top are rounded, so a rect 10.7
                    // wide with left 3.5 gets width 10 and x 4.
                    val placeable =
                        listOfControllers[index].measure(
                            ConstraintBuilders.build(
                                Math.floor(size.width().toDouble())
                                    .toFloat().toInt()
                            ,
                                Math.floor(size.height().toDouble())
                                    .toFloat().toInt()
                            ,
                                5
                            )
                        )
                    Pair(
                        first = placeable,
                        second = OffsetPacking.pack(Math.round(size.left), Math.round(size.top))
                            .let { offset -> IntOffset(offset) }
                    )
                } else null
            }
            val collect1 = measurables.filter { it.parentData() is InlinePlaceholder }
            val i = PlacementHelpers.measureInline(
                collect1,
                primary as () -> Unit
            )
            // The layout always takes the full maximum constraints, whatever size the children
            // measured.
            layout(constraints.maxWidth, constraints.maxHeight,
                    FlowDefault.empty, DateSelectedCallback(11, collect, i))
        }
    }
}
