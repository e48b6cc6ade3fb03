/*
 * Acts as a single Function1 whose behaviour depends on mode. Mode 0 draws a rect into a
 * DrawScope, mode 1 places a measured item, and any other mode adds list items drawn from a state
 * list. The type of target and the meaning of the constraints Long both change with the mode. The
 * secondary constructor fixes mode 2 with a MutableState as the target.
 */
package unnamed

import kotlin.math.roundToInt

class LayoutModeDispatchLambda(
    val target: Any,
    val mode: Int,
    val constraints: Long
) : Function1<Any?, Any> {
    constructor(constraints: Long, state: MutableState<*>) : this(state, 2, constraints)

    override fun invoke(p1: Any?): Any {
        when (mode) {
            0 -> {
                // The float is read from the target function on each call, so the rect uses the
                // value current at draw time.
                val floatValue = (target as Function0<Number>).invoke().toFloat()
                val drawScope = p1 as DrawScope
                DrawScope.drawRect(drawScope, constraints, 0L, 0L, floatValue, null, 0, 118)
                return Unit
            }

            1 -> {
                // Centre the measured item on the packed offset.
                val placementArea = p1 as PlacementArea
                // With x at 100 and a width of 41, the left edge is 100 - 20 = 80, because integer
                // division drops the remainder.
                val x = Offset.getX(constraints).roundToInt()
                val placeable = target as MeasuredItem
                PlacementArea.placeItem(
                    placementArea,
                    placeable,
                    x - placeable.width / 2,
                    Offset.getY(constraints).roundToInt() - placeable.height / 2
                )
                return Unit
            }

            else -> {
                val listScope = p1 as LazyListScope2
                val state = target as MutableState<List<*>?>
                val value = state.value
                // A null list adds no items; otherwise one item is added per element, each built
                // by ReviewItemContent from constraints and the same state.
                if (value != null) {
                    val size = value.size
                    val itemContent = ReviewItemContent(constraints, state)
                    LazyListScope2.items(listScope, size, null, ContentLambda(true, -60492804, itemContent), 6)
                }
                return Unit
            }
        }
    }
}
