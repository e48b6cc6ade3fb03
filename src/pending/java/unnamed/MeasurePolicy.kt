/*
 * Measures children and sizes a layout according to a kind chosen at construction, then hands the
 * result to scope.layout together with a placement block. Most kinds measure every child with the
 * incoming constraints and take the container size from the largest children or from the
 * constraints. Some kinds measure nothing and size from the constraints alone. The final branch
 * picks children by the string a.a returns for each, measures the action and dismiss children
 * first, and gives the text child the leftover width. It then derives the height and vertical
 * offsets from the text's baselines.
 */
package unnamed

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

/**
 * kind is read on every measure call; values 0 to 8 have their own branches and every other value
 * takes the final branch.
 */
public class MeasurePolicy(
    public val kind: Int,
) : LayoutPolicy {

    public override fun measure(
        scope: MeasureScope,
        measurables: List<LazyListItemScope>,
        constraints: Long,
    ): MeasureResult {
        return when (kind) {
            0 -> {
                // Kind 0 measures each child once with the unchanged constraints, so every child
                // may use the full incoming bounds.
                val placeables = ArrayList<Placeable>(measurables.size)
                val count = measurables.size
                for (index in 0 until count) {
                    placeables.add(measurables[index].measure(constraints))
                }
                // Widest child; the first one wins on ties.
                var widest: Placeable? = null
                if (!placeables.isEmpty()) {
                    var candidate = placeables[0]
                    var candidateWidth = candidate.width
                    for (index in 1..CollectionIndices.lastIndex(placeables)) {
                        val placeable = placeables[index]
                        val width = placeable.width
                        // The strict < keeps the earlier child on equal widths: for widths 40, 60,
                        // 60 the candidate becomes index 1 and stays there.
                        if (candidateWidth < width) {
                            candidate = placeable
                            candidateWidth = width
                        }
                    }
                    widest = candidate
                }
                // With no children the width falls back to the minimum constraint rather than 0,
                // e.g. minWidth 100 gives 100.
                val totalWidth = widest?.width ?: Constraints.minWidth(constraints)
                // Tallest child; the first one wins on ties.
                var tallest: Placeable? = null
                if (!placeables.isEmpty()) {
                    var candidate = placeables[0]
                    var candidateHeight = candidate.height
                    for (index in 1..CollectionIndices.lastIndex(placeables)) {
                        val placeable = placeables[index]
                        val height = placeable.height
                        if (candidateHeight < height) {
                            candidate = placeable
                            candidateHeight = height
                        }
                    }
                    tallest = candidate
                }
                // Height uses the same fallback, and the tallest child may differ from the widest,
                // so the container can be wider and taller than any single child.
                val maxHeight = tallest?.height ?: Constraints.minHeight(constraints)

                // WidthsLambda(0, ...) receives the measured placeables to position inside the
                // widest-by-tallest box.
                scope.layout(
                    totalWidth,
                    maxHeight,
                    Alignment.center,
                    WidthsLambda(0, placeables),
                )
            }
            1 -> {
                when (measurables.size) {
                    // With no children kind 1 lays out at 0 by 0 whatever the minimum constraints
                    // are, unlike kind 0, which falls back to them.
                    0 -> scope.layout(0, 0, Alignment.center, SwitchLambda2.EMPTY_LAYOUT)
                    1 -> {
                        // A single child is measured alone, and the container is exactly that
                        // child's size.
                        val placeable = measurables[0].measure(constraints)
                        scope.layout(
                            placeable.width,
                            placeable.height,
                            Alignment.center,
                            PlaceableBlock(placeable, 0),
                        )
                    }

                    else -> {
                        val placeables = ArrayList<Placeable>(measurables.size)
                        val count = measurables.size
                        for (index in 0 until count) {
                            placeables.add(measurables[index].measure(constraints))
                        }

                        // The maxima start at 0, so children of 30x80 and 50x20 give a 50x80
                        // container.
                        var maxWidth = 0
                        var maxHeight = 0
                        for (index in 0..CollectionIndices.lastIndex(placeables)) {
                            val placeable = placeables[index]
                            maxWidth = Math.max(maxWidth, placeable.width)
                            maxHeight = Math.max(maxHeight, placeable.height)
                        }
                        scope.layout(
                            maxWidth,
                            maxHeight,
                            Alignment.center,
                            WidthsLambda(1, placeables),
                        )
                    }
                }
            }
            2 -> {
                // Kind 2 measures all children but takes the container size from the maximum
                // constraints, not from the children.
                val placeables = ArrayList<Placeable>(measurables.size)
                val count = measurables.size
                for (index in 0 until count) {
                    placeables.add(measurables[index].measure(constraints))
                }
                scope.layout(
                    Constraints.maxWidth(constraints),
                    Constraints.maxHeight(constraints),
                    Alignment.center,
                    WidthsLambda(3, placeables),
                )
            }
            3 -> {
                // Kind 3 measures no children and takes the minimum constraint size.
                scope.layout(
                    Constraints.minWidth(constraints),
                    Constraints.minHeight(constraints),
                    Alignment.center,
                    MappingLambda.noChildren,
                )
            }
            4 -> {
                // Kind 4 is sized like kind 3 but passes a different placement block.
                scope.layout(
                    Constraints.minWidth(constraints),
                    Constraints.minHeight(constraints),
                    Alignment.center,
                    MappingLambda.noContent,
                )
            }
            5 -> {
                // Kind 5 measures no children and fills the maximum constraint size.
                scope.layout(
                    Constraints.maxWidth(constraints),
                    Constraints.maxHeight(constraints),
                    Alignment.center,
                    LambdaSwitch.CASE_1,
                )
            }
            6 -> {
                // Kind 6 measures no children, takes the minimum size and places with
                // StartAlignment.start.
                val minWidth = Constraints.minWidth(constraints)
                val minHeight = Constraints.minHeight(constraints)

                scope.layout(
                    minWidth,
                    minHeight,
                    Alignment.center,
                    StartAlignment.start,
                )
            }
            7 -> {
                // Kind 7 computes the same maxima as kind 1's several-children case; an empty list
                // gives 0 by 0, and ChildrenBlock receives the placeables.
                val placeables = ArrayList<Placeable>(measurables.size)
                val count = measurables.size
                for (index in 0 until count) {
                    placeables.add(measurables[index].measure(constraints))
                }
                var maxWidth = 0
                for (index in 0 until placeables.size) {
                    maxWidth = Math.max(maxWidth, placeables[index].width)
                }
                var maxHeight = 0
                for (index in 0 until placeables.size) {
                    maxHeight = Math.max(maxHeight, placeables[index].height)
                }
                val laidOutChildren = ChildrenBlock(26, placeables)

                scope.layout(
                    maxWidth,
                    maxHeight,
                    Alignment.center,
                    laidOutChildren,
                )
            }
            8 -> {
                // Kind 8 uses each maximum only when that dimension is fixed and 0 otherwise, e.g.
                // width fixed at 200 and height 0..500 give 200 by 0.
                scope.layout(
                    if (Constraints.hasFixedWidth(constraints)) Constraints.maxWidth(constraints) else 0,
                    if (Constraints.hasFixedHeight(constraints)) Constraints.maxHeight(constraints) else 0,
                    Alignment.center,
                    ActionAlignmentLayout.STEP_2,
                )
            }
            else -> {
                // The final branch takes the smaller of the max width constraint and the rounded
                // horizontal dimension, e.g. maxWidth 400 against 600 px gives 400.
                val containerWidth = Math.min(
                    Constraints.maxWidth(constraints),
                    scope.roundToPx(SnackbarPadding.horizontal),
                )

                // Only the first child for which a.a returns "action" is used; with none,
                // actionPlaceable stays null and counts as 0 wide and 0 high below.
                var actionMeasurable: LazyListItemScope? = null
                for (index in 0 until measurables.size) {
                    val measurable = measurables[index]
                    if (androidx.compose.ui.layout.a.a(measurable) == "action") {
                        actionMeasurable = measurable
                        break
                    }
                }
                // Action and dismiss are measured before the text because the text's width budget
                // subtracts their widths.
                val actionPlaceable = actionMeasurable?.measure(constraints)

                var dismissMeasurable: LazyListItemScope? = null
                for (index in 0 until measurables.size) {
                    val measurable = measurables[index]
                    if (androidx.compose.ui.layout.a.a(measurable) == "dismissAction") {
                        dismissMeasurable = measurable
                        break
                    }
                }
                val dismissPlaceable = dismissMeasurable?.measure(constraints)

                val actionWidth = actionPlaceable?.width ?: 0
                val actionHeight = actionPlaceable?.height ?: 0
                val dismissWidth = dismissPlaceable?.width ?: 0
                val dismissHeight = dismissPlaceable?.height ?: 0
                // The text gets what remains, and actionGap is subtracted only when the dismiss
                // width is 0. E.g. container 400, action 120, no dismiss and a gap rounding to 16
                // px: 400 - 120 - 0 - 16 = 264.
                var textMaxWidth = containerWidth - actionWidth - dismissWidth -
                    (if (dismissWidth == 0) scope.roundToPx(SnackbarPadding.actionGap) else 0)
                val minWidth = Constraints.minWidth(constraints)
                // The budget is raised to the minimum width constraint, so the text is never
                // offered less than minWidth even when action and dismiss fill the container.
                if (textMaxWidth < minWidth) {
                    textMaxWidth = minWidth
                }

                // Only the first "text" child is measured and laid out, and measure returns from
                // inside this loop.
                for (index in 0 until measurables.size) {
                    val measurable = measurables[index]
                    if (androidx.compose.ui.layout.a.a(measurable) == "text") {
                        val textPlaceable = measurable.measure(
                            Constraints.copy(constraints, 0, textMaxWidth, 0, 0, 9)
                        )
                        val firstBaseline = AlignmentLines.FirstBaseline
                        val firstBaselineValue = textPlaceable.get(firstBaseline)
                        val lastBaselineValue = textPlaceable.get(AlignmentLines.LastBaseline)
                        // Dismiss sits flush at the right edge with action just left of it:
                        // container 400, dismiss 48 and action 120 give dismissX 352 and actionX
                        // 232.
                        val dismissX = containerWidth - dismissWidth
                        val actionX = dismissX - actionWidth
                        val containerHeight: Int
                        val textY: Int
                        val actionY: Int
                        // Single line or unknown baselines: centre everything vertically.
                        if (firstBaselineValue == lastBaselineValue ||
                            firstBaselineValue == Int.MIN_VALUE ||
                            lastBaselineValue == Int.MIN_VALUE
                        ) {
                            // This height ignores the text's own height: it is the rounded
                            // baselineMinHeight or the taller of action and dismiss, whichever is
                            // larger.
                            containerHeight = Math.max(
                                scope.roundToPx(SnackbarMinHeight.baselineMinHeight),
                                Math.max(actionHeight, dismissHeight),
                            )
                            // The text is centred vertically: container 48 and text height 20 give
                            // textY 14.
                            textY = (containerHeight - textPlaceable.height) / 2
                            actionY = if (actionPlaceable != null) {
                                val actionFirstBaseline = actionPlaceable.get(firstBaseline)
                                if (actionFirstBaseline != Int.MIN_VALUE) {
                                    // The action's first baseline is lined up with the text's. A
                                    // text baseline of 15 at textY 14 sits at 29, so an action
                                    // baseline of 20 gives actionY 9.
                                    firstBaselineValue + textY - actionFirstBaseline
                                } else {
                                    0
                                }
                            } else {
                                0
                            }
                        } else {
                            // The text's first baseline is placed at textTopPadding from the top:
                            // padding 30 px and baseline 15 give textY 15.
                            textY = scope.roundToPx(SnackbarPadding.textTopPadding) - firstBaselineValue
                            // The height grows with the text: textY 15 and text height 60 give 75
                            // unless the rounded minHeight is larger.
                            containerHeight = Math.max(
                                scope.roundToPx(SnackbarMinHeight.minHeight),
                                textPlaceable.height + textY,
                            )
                            // In the multi-line case the action is centred vertically instead of
                            // baseline-aligned.
                            actionY = if (actionPlaceable != null) (containerHeight - actionPlaceable.height) / 2 else 0
                        }
                        // Dismiss is centred in both cases, and an absent action or dismiss gets
                        // offset 0.
                        val dismissY = if (dismissPlaceable != null) (containerHeight - dismissPlaceable.height) / 2 else 0

                        // The placement block receives all three placeables with their offsets;
                        // action and dismiss may be null here.
                        val laidOutChildren = SnackbarLayoutBlock(
                            textPlaceable,
                            textY,
                            dismissPlaceable,
                            dismissX,
                            dismissY,
                            actionPlaceable,
                            actionX,
                            actionY,
                        )
                        return scope.layout(containerWidth, containerHeight, Alignment.center, laidOutChildren)
                    }
                }
                // This is reached only when no child matches "text", after the action and dismiss
                // children have already been measured.
                throw NoSuchElementException("Collection contains no element matching the predicate.")
            }
        }
    }

    /**
     * There is one shared instance for each kind from 0 through 8; the final branch is reached
     * only through a MeasurePolicy built with some other kind.
     */
    public companion object {

        @JvmField
        public val RowPolicy: MeasurePolicy = MeasurePolicy(0)

        @JvmField
        public val ColumnPolicy: MeasurePolicy = MeasurePolicy(1)

        @JvmField
        public val BoxPolicy: MeasurePolicy = MeasurePolicy(2)

        @JvmField
        public val FillPolicy: MeasurePolicy = MeasurePolicy(3)

        @JvmField
        public val SpacerPolicy: MeasurePolicy = MeasurePolicy(4)

        @JvmField
        public val ImagePolicy: MeasurePolicy = MeasurePolicy(5)

        @JvmField
        public val TextPolicy: MeasurePolicy = MeasurePolicy(6)

        @JvmField
        public val CustomPolicy: MeasurePolicy = MeasurePolicy(7)

        @JvmField
        public val WrapPolicy: MeasurePolicy = MeasurePolicy(8)
    }
}
