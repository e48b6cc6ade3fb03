/*
 * Captures the arguments of a price range call. When invoked in a composable context, it forwards
 * them unchanged and in declaration order to BusinessScreens.PriceRangeContent, including the
 * callback that receives a float range and the two callbacks that receive a single Float.
 */
package unnamed

import androidx.compose.runtime.Composable
import kotlin.ranges.ClosedFloatingPointRange

class ComposeSizedLambda(
    private val modifier: Modifier,
    private val weight: Float,
    private val onValueChange: Function1<ClosedFloatingPointRange<Float>, Unit>,
    private val range: ClosedFloatingPointRange<Float>,
    private val steps: Int,
    private val labelRes: Int,
    private val onStart: Function1<Float, Unit>,
    private val onEnd: Function1<Float, Unit>,
    private val enabled: Boolean,
) {
    @Composable
    operator fun invoke() {
        BusinessScreens.PriceRangeContent(
            modifier,
            weight,
            onValueChange,
            range,
            steps,
            labelRes,
            onStart,
            onEnd,
            enabled,
        )
    }
}
