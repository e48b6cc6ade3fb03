/*
 * Runs one of two single-argument bodies, chosen by the kind its constructor sets. Kind 0 places a
 * captured placeable inside a box at the stored width and height, using the layout direction of
 * the measure scope and the alignment of the policy. Kind 1 wraps the source, the item lambda, the
 * state and the index in RowItemContent, holds that in a ComposableLambdaHolder, and adds the
 * counted items to the lazy row scope with the key function.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.layout.MeasureScope

/**
 * One function object serving two lambdas: placing a child inside a box layout (kind 0)
 * and adding the items of a lazy row (kind 1).
 */
class RowContentLambda : (Any?) -> Unit {
    val kind: Int
    /**
     * Width for kind 0 and item count for kind 1; secondInt is the height or the item index.
     */
    val firstInt: Int
    val secondInt: Int
    /**
     * Captures change meaning with the kind: placeable, measurable, measure scope and policy for
     * kind 0, and key, source, item lambda and state for kind 1.
     */
    val firstCapture: Any?
    val secondCapture: Any?
    val thirdCapture: Any?
    val fourthCapture: Any?

    constructor(
        count: Int,
        key: Function1<*, *>,
        source: RowItemSource,
        itemLambda: ComposableLambda,
        state: RowItemState,
        itemIndex: Int,
    ) {
        kind = 1
        firstInt = count
        firstCapture = key
        secondCapture = source
        thirdCapture = itemLambda
        fourthCapture = state
        secondInt = itemIndex
    }

    constructor(
        placeable: LayoutPlaceable,
        measurable: Measurable,
        measureScope: MeasureScope,
        width: Int,
        height: Int,
        policy: BoxLayoutPolicy,
    ) {
        kind = 0
        firstCapture = placeable
        secondCapture = measurable
        thirdCapture = measureScope
        firstInt = width
        secondInt = height
        fourthCapture = policy
    }

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val placementScope = arg as LayoutPlacementScope
                // The layout direction is read from the captured measure scope when placement
                // runs, not when the object is built.
                val layoutDirection = (thirdCapture as MeasureScope).layoutDirection
                val alignment = (fourthCapture as BoxLayoutPolicy).alignment
                placeChildInBox(
                    placementScope,
                    firstCapture as LayoutPlaceable,
                    secondCapture as Measurable,
                    layoutDirection,
                    firstInt,
                    secondInt,
                    alignment,
                )
            }
            else -> {
                val rowScope = arg as LazyListScope2
                val itemContent = RowItemContent(
                    secondCapture as RowItemSource,
                    thirdCapture as ComposableLambda,
                    fourthCapture as RowItemState,
                    secondInt,
                )
                val content = ComposableLambdaHolder(true, -70560628, itemContent)
                // the mask 4 leaves the corresponding parameter at its default
                addLazyItems(rowScope, firstInt, firstCapture as Function1<*, *>, content, 4)
            }
        }
    }
}
