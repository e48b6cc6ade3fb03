/*
 * Graphics layer block that reads the animated value from the AnimationValues, converts it to
 * Float and passes it to setValue on the layer scope; every variant value takes the same path.
 */
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.jvm.functions.Function1

class ProgressValueLambda(private val sliderState: AnimationValues, private val variant: Int) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(p1: GraphicsLayerScope) {
        when (variant) {
            0 -> p1.setValue((sliderState.animatedValue.value as Number).toFloat())
            1 -> p1.setValue((sliderState.animatedValue.value as Number).toFloat())
            2 -> p1.setValue((sliderState.animatedValue.value as Number).toFloat())
            else -> p1.setValue((sliderState.animatedValue.value as Number).toFloat())
        }
    }
}
