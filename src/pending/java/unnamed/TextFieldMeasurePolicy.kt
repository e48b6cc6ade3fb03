/*
 * Lays out a text field from slots picked out by the strings Leading, Trailing, Label, Hint and
 * TextField, of which only TextField is required. measure handles the slots in a fixed order and
 * shrinks the constraints each one sees by the widths and paddings already claimed. It then sizes
 * the whole field and hands every placeable, together with this policy, to a TextFieldPlacement
 * for positioning. The four intrinsic measurements query each slot's intrinsic size instead of
 * measuring, and feed the same width rule and calculateHeight that measure uses.
 */
package unnamed

import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureScope

/**
 * Measure policy of a text field with leading, trailing, label, hint and text slots.
 *
 * @param paddingValues padding between the container and the inner components
 */
class TextFieldMeasurePolicy(
    val singleLine: Boolean,
    val animationProgress: Float,
    val paddingValues: ContentPadding,
) : MeasurePolicy {

    /**
     * Throws NoSuchElementException when no TextField slot exists, because that slot is looked up
     * with first. The other slots go through find, so they are optional.
     */
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Long,
    ): MeasureResult {
        val topPadding = roundToPx(paddingValues.calculateTopPadding())
        val bottomPadding = roundToPx(paddingValues.calculateBottomPadding())
        val labelPadding = roundToPx(TextFieldLayout.PaddingFactor)
        val emptyConstraints = ConstraintsOps.copyWithDefaults(constraints, 0, 0, 0, 0, 10)
        // Leading is measured first because its width is taken out of the space given to Trailing.
        val leadingPlaceable = measurables.find { androidx.compose.ui.layout.a.a(it) == "Leading" }
            ?.measure(emptyConstraints)
        val leadingWidth = TextFieldSlots.widthOrZero(leadingPlaceable)

        val trailingPlaceable = measurables.find { androidx.compose.ui.layout.a.a(it) == "Trailing" }
            ?.measure(ConstraintOffsets.offsetWithDefaults(-leadingWidth, 0, 2, emptyConstraints))
        val trailingWidth = TextFieldSlots.widthOrZero(trailingPlaceable)
        // This is the sum of the leading and trailing widths, and the label, text and hint all
        // lose this much width.
        val containerWidth = trailingWidth + leadingWidth
        // The label also loses bottomPadding from its height, but not topPadding.
        val labelLineConstraints = ConstraintOffsets.offset(-containerWidth, -bottomPadding, emptyConstraints)

        val labelPlaceable = measurables.find { androidx.compose.ui.layout.a.a(it) == "Label" }
            ?.measure(labelLineConstraints)
        // The label's first baseline, or its height when it has none.
        val firstBaseline = if (labelPlaceable != null) {
            // Int.MIN_VALUE is Compose's value for an alignment line the placeable does not
            // provide, so the label's height is used in its place.
            val baseline = labelPlaceable.alignmentPosition(AlignmentLines.FIRST_BASELINE)
            if (baseline == Int.MIN_VALUE) labelPlaceable.height else baseline
        } else {
            0
        }
        // For example, a baseline of 14 with topPadding 16 gives labelTop 16, while a baseline of
        // 20 gives 20.
        val labelTop = maxOf(firstBaseline, topPadding)

        // With a label, the text's height shrinks by bottomPadding, labelPadding and labelTop;
        // without one, it shrinks by both paddings. With top 16, bottom 16, labelPadding 4 and
        // labelTop 16, that is -36 versus -32.
        val textConstraints = ConstraintOffsets.offset(
            -containerWidth,
            if (labelPlaceable != null) -bottomPadding - labelPadding - labelTop else -topPadding - bottomPadding,
            ConstraintsOps.copyWithDefaults(constraints, 0, 0, 0, 0, 11)
        )
        val textPlaceable = measurables.first { androidx.compose.ui.layout.a.a(it) == "TextField" }
            .measure(textConstraints)

        // The hint is measured from the text's constraints rather than the outer ones, so it gets
        // the same reduced space.
        val placeholderConstraints = ConstraintsOps.copyWithDefaults(textConstraints, 0, 0, 0, 0, 14)
        val placeholderPlaceable = measurables.find { androidx.compose.ui.layout.a.a(it) == "Hint" }
            ?.measure(placeholderConstraints)

        // For example, text 200, label 120, hint 180, leading 48 and trailing 48 give 200 + 96 =
        // 296. This is raised to the constraints' minimum width when that is larger.
        val calculatedWidth = maxOf(
            maxOf(
                textPlaceable.width,
                maxOf(TextFieldSlots.widthOrZero(labelPlaceable), TextFieldSlots.widthOrZero(placeholderPlaceable))
            ) + leadingWidth + trailingWidth,
            ConstraintsOps.minWidth(constraints)
        )

        val calculatedHeight = TextFieldLayout.calculateHeight(
            textPlaceable.height,
            labelPlaceable != null,
            labelTop,
            TextFieldSlots.heightOrZero(leadingPlaceable),
            TextFieldSlots.heightOrZero(trailingPlaceable),
            TextFieldSlots.heightOrZero(placeholderPlaceable),
            constraints,
            density,
            paddingValues
        )

        // The placement receives the policy, the measure scope, every placeable, and the computed
        // sizes and offsets.
        val placement = TextFieldPlacement(
            labelPlaceable,
            topPadding,
            firstBaseline,
            calculatedWidth,
            calculatedHeight,
            textPlaceable,
            placeholderPlaceable,
            leadingPlaceable,
            trailingPlaceable,
            this@TextFieldMeasurePolicy,
            labelTop,
            labelPadding,
            this
        )
        // The field reports no alignment lines of its own.
        return layout(calculatedWidth, calculatedHeight, EmptyLineMap.INSTANCE, placement)
    }

    /**
     * Both intrinsic widths share one helper and differ only in whether each slot reports its min
     * or its max intrinsic width.
     */
    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurables: List<Measurable>,
        height: Int,
    ): Int = intrinsicWidth(height, measurables, LayoutLambdas.MIN_INTRINSIC_WIDTH)

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurables: List<Measurable>,
        height: Int,
    ): Int = intrinsicWidth(height, measurables, LayoutLambdas.MAX_INTRINSIC_WIDTH)

    /**
     * Both intrinsic heights share intrinsicHeight and differ only in the min or max height query
     * passed in.
     */
    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurables: List<Measurable>,
        width: Int,
    ): Int {
        return intrinsicHeight(
            measurables,
            width,
            LayoutLambdas.MIN_INTRINSIC_HEIGHT
        )
    }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurables: List<Measurable>,
        width: Int,
    ): Int {
        return intrinsicHeight(
            measurables,
            width,
            LayoutLambdas.MAX_INTRINSIC_HEIGHT
        )
    }

    /**
     * Height from the slots' intrinsic heights; the label, text field and hint get the width
     * left after the leading and trailing slots.
     */
    fun IntrinsicMeasureScope.intrinsicHeight(
        measurables: List<Measurable>,
        width: Int,
        height: Measurable.(Int) -> Int,
    ): Int {
        // Starts at the offered width and is reduced by each side slot's max intrinsic width,
        // queried at unbounded height. For example, width 300 with two 48-wide side slots leaves
        // 204 for the middle slots.
        var subtractConstraints = width
        // Holds the leading slot's intrinsic height queried at the full width, not a width;
        // trailingWidth below likewise holds a height.
        val leadingWidth = measurables
            .firstOrNull { TextFieldSlots.layoutId(it) == "Leading" }
            ?.let {
                subtractConstraints -= it.maxIntrinsicWidth(Int.MAX_VALUE)
                it.height(width)
            }
            ?: 0
        val trailingWidth = measurables
            .firstOrNull { TextFieldSlots.layoutId(it) == "Trailing" }
            ?.let {
                subtractConstraints -= it.maxIntrinsicWidth(Int.MAX_VALUE)
                it.height(width)
            }
            ?: 0
        // The Label, TextField and Hint heights are all queried at the reduced width.
        val labelHeight = measurables
            .firstOrNull { TextFieldSlots.layoutId(it) == "Label" }
            ?.height(subtractConstraints)
            ?: 0
        // A label whose height is 0 counts as absent, and its height goes where measure passes
        // labelTop. ZeroConstraints are passed as the constraints.
        return measurables.first { TextFieldSlots.layoutId(it) == "TextField" }.height(subtractConstraints).let { textFieldHeight ->
            TextFieldLayout.calculateHeight(
                textFieldHeight,
                labelHeight > 0,
                labelHeight,
                leadingWidth,
                trailingWidth,
                measurables
                    .firstOrNull { TextFieldSlots.layoutId(it) == "Hint" }
                    ?.height(subtractConstraints)
                    ?: 0,
                TextFieldSlots.ZeroConstraints,
                density,
                paddingValues
            )
        }
    }

    companion object {

        /**
         * Width of the widest of the text field, label and hint, plus the leading and trailing slots.
         */
        @JvmStatic
        fun intrinsicWidth(
            height: Int,
            measurables: List<Measurable>,
            minOrMax: Measurable.(Int) -> Int,
        ): Int {
            // Every slot is queried with the same height. TextField is required, and each other
            // slot counts as 0 when absent.
            val textFieldWidth = measurables.first { TextFieldSlots.layoutId(it) == "TextField" }.minOrMax(height)
            val labelWidth = measurables
                .firstOrNull { TextFieldSlots.layoutId(it) == "Label" }
                ?.minOrMax(height)
                ?: 0
            val trailingWidth = measurables
                .firstOrNull { TextFieldSlots.layoutId(it) == "Trailing" }
                ?.minOrMax(height)
                ?: 0
            val leadingWidth = measurables
                .firstOrNull { TextFieldSlots.layoutId(it) == "Leading" }
                ?.minOrMax(height)
                ?: 0
            val placeholderWidth = measurables
                .firstOrNull { TextFieldSlots.layoutId(it) == "Hint" }
                ?.minOrMax(height)
                ?: 0

            // The minimum-width floor comes from ZeroConstraints, because no real constraints
            // exist here.
            val zeroConstraints = TextFieldSlots.ZeroConstraints
            TextFieldLayout.PaddingFactor
            return maxOf(
                maxOf(textFieldWidth, maxOf(labelWidth, placeholderWidth)) + leadingWidth + trailingWidth,
                ConstraintsOps.minWidth(zeroConstraints)
            )
        }
    }
}
